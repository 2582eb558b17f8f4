/*
 * Supplies a lazily built value through a zero-argument function whose meaning depends on an
 * integer kind fixed at construction. For kinds 0 to 9, invoke calls createViewModel. That method
 * invokes the owner producer to get a ViewModelStoreOwner, picks creation extras from the extras
 * producer or a default, and takes a Koin Scope from the host fragment. It then hands these, with
 * the qualifier and parameters producer, to NetworkAddressUtils.resolveViewModel for
 * ConnectionViewModel. For any other kind, invoke treats the same five fields as type-resolution
 * inputs, copies the attributes twice and passes them with a type parameter to a TypeResolver.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import c9.ReflectionUtils;

import E9.TypeAttributes;

import F4.NetworkAddressUtils;

import ga.SimpleTypeRef;
import ga.TypeResolver;
import ga.TypeWrapper;

import J6.ResolutionContext;

import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodel.ConnectionViewModel;
import r9.Classifier;
import r9.TypeParameterDescriptor;

import ra.Analytics;

import x9.ResolverOptions;

import org.koin.core.qualifier.Qualifier;

/**
 * Extends Kotlin's Lambda so it can serve as a Function0. All fields are final, and the five
 * untyped ones are cast to concrete types only inside the method branch chosen by kind.
 */
public final class LazyViewModelFactory extends Lambda implements Function0 {
    /**
     * Read on every call, so an instance always takes the same branch; values 0 to 9 reach
     * createViewModel.
     */
    public final int kind;
    // Kinds 0-9 hold the view model inputs; any other kind holds the type resolution inputs.
    public final Object host;
    /**
     * For view-model kinds this is a Koin Qualifier passed on unchanged; otherwise it is the
     * TypeParameterDescriptor handed to the resolver.
     */
    public final Object qualifier;
    /**
     * For view-model kinds this is a Function0 whose result is cast to ViewModelStoreOwner and
     * used with no null check; otherwise it is the TypeAttributes to copy.
     */
    public final Object ownerProducer;
    /**
     * For view-model kinds this may be null, or may return null, and a default is then chosen;
     * otherwise it is a TypeWrapper whose classifier supplies a default type.
     */
    public final Object extrasProducer;
    /**
     * For view-model kinds this is a Function0 forwarded as is to the resolver; otherwise it is
     * ResolverOptions whose lenient flag is read on each call.
     */
    public final Object parametersProducer;

    /**
     * No argument is checked here. A value of the wrong type for the chosen kind fails only later,
     * as a ClassCastException inside invoke.
     */
    public LazyViewModelFactory(Object host, Object qualifier,
                                Object ownerProducer, Object extrasProducer,
                                Object parametersProducer, int kind) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.host = host;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    // Extras come from the producer, else from the owning activity, else from the fragment.
    public final ViewModel createViewModel() {
        // Declared outside the switch, so it starts as null; it is set only when the store owner
        // is a ComponentActivity.
        CreationExtras activityExtras = null;
        // The bodies for 0 through 8 and default are identical. Default is reached by kind 9 from
        // invoke, or by any other kind if this method is called directly, in which case host must
        // still be a Fragment.
        switch (kind) {
            case 0: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                // The owner is produced anew on every call, so a producer that later returns a
                // different owner moves the lookup to a different ViewModelStore.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                // Short-circuit order matters: a null producer is never invoked, and a producer
                // that returns null falls through to the defaults. Example: the producer returns
                // null and the owner is an activity, so the activity's default extras are used.
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    // instanceof is also false for a null owner, but getViewModelStore above would
                    // already have thrown in that case.
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    // Example: the owner is the fragment itself, not a ComponentActivity, so
                    // activityExtras stays null and the fragment's own default extras are used.
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                // The scope always comes from the host fragment, even when the store owner is its
                // activity, so the store and the scope can belong to different objects.
                Scope scope = Analytics.getScope(fragment);
                // Every branch of this method requests this same ConnectionViewModel class,
                // together with the chosen store, extras, qualifier, scope and parameters
                // producer.
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }
            // Kind 1 differs from kind 0 only in its label; the steps and the requested type are
            // the same.
            case 1: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                // Calling invoke on a null ownerProducer throws NullPointerException, so every
                // view-model kind needs a non-null owner producer.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                // Extras from the producer take priority even when the owner is an activity.
                // Activity or fragment defaults are consulted only when the producer yields
                // nothing.
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                Scope scope = Analytics.getScope(fragment);
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }

            // Kind 2 follows the same path as kinds 0 and 1.
            case 2: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                // The cast throws ClassCastException if the producer returns anything that is not
                // a ViewModelStoreOwner.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                Scope scope = Analytics.getScope(fragment);
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }
            case 3: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    // A null result from the activity's defaults is handled like having no
                    // activity at all: the fragment's defaults are used instead.
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                // The scope is looked up only after the extras are settled, so an exception from
                // any extras source is raised before getScope runs.
                Scope scope = Analytics.getScope(fragment);
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }
            case 4: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                Scope scope = Analytics.getScope(fragment);
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }
            case 5: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                // Example with a non-null producer: it returns some extras E, the assignment
                // inside the condition stores E in defaultExtras, and the whole fallback block is
                // skipped.
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                Scope scope = Analytics.getScope(fragment);
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }
            case 6: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                // The owner producer runs exactly once per call, before extras are chosen, so its
                // side effects happen even if a later step throws.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                Scope scope = Analytics.getScope(fragment);
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }

            case 7: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                // The extras producer runs at most once per call, and its result is not kept
                // between calls.
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                Scope scope = Analytics.getScope(fragment);
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }
            case 8: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                Scope scope = Analytics.getScope(fragment);
                // The resolver's result is returned directly; this class keeps no reference to it,
                // so repeated invokes call the resolver again each time.
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }
            // Kind 9 arrives here from invoke and runs the same steps as kind 0.
            default: {
                Fragment fragment = (Fragment) this.host;
                Qualifier viewModelQualifier = (Qualifier) this.qualifier;
                Function0 owner = (Function0) this.ownerProducer;
                Function0 extras = (Function0) this.extrasProducer;
                Function0 parameters = (Function0) this.parametersProducer;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.invoke();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                CreationExtras defaultExtras;
                if (extras == null || (defaultExtras = (CreationExtras) extras.invoke()) == null) {
                    ComponentActivity activity;
                    if (storeOwner instanceof ComponentActivity) {
                        activity = (ComponentActivity) storeOwner;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activityExtras = activity.getDefaultViewModelCreationExtras();
                    }
                    if (activityExtras == null) {
                        defaultExtras = fragment.getDefaultViewModelCreationExtras();
                    } else {
                        defaultExtras = activityExtras;
                    }
                }
                Scope scope = Analytics.getScope(fragment);
                return NetworkAddressUtils.resolveViewModel(ReflectionUtils.factory.getOrCreateKotlinClass(ConnectionViewModel.class),
                        viewModelStore, defaultExtras, viewModelQualifier, scope, parameters);
            }
        }
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 9 all delegate to createViewModel, which branches again on the same kind; the
        // result is returned as Object to fit Function0.
        switch (kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            case 7:
                return createViewModel();
            case 8:
                return createViewModel();
            case 9:
                return createViewModel();
            // Any kind outside 0 to 9 reinterprets the same fields for type resolution, and no
            // view model is created on this path.
            default: {
                // Here host must be a ResolutionContext whose resolver field holds a TypeResolver;
                // otherwise the casts throw ClassCastException.
                TypeResolver resolver = (TypeResolver) ((ResolutionContext) host).resolver;
                TypeParameterDescriptor typeParameter = (TypeParameterDescriptor) this.qualifier;
                TypeAttributes attributes = (TypeAttributes) this.ownerProducer;
                // A missing classifier is allowed: defaultType then becomes null and is passed as
                // null into the first copy.
                Classifier classifier = ((TypeWrapper) extrasProducer).getClassifier();
                SimpleTypeRef defaultType = classifier != null ? classifier.getDefaultType() : null;
                // The last argument of each copy call is a mask of the arguments left at their defaults.
                return resolver.resolve(typeParameter,
                        TypeAttributes.copy(TypeAttributes.copy(attributes, 0, false, null, defaultType, 31), 0,
                                ((ResolverOptions) parametersProducer).isLenient(), null, null, 59));
            }
        }
    }
}
