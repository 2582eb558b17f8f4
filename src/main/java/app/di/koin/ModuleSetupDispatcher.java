/*
 * Builds Koin dependency modules and a few small callbacks behind one Function1, with the
 * constructor's integer choosing which branch invoke runs. Module branches cast the argument to a
 * Koin Module and wrap each ServiceFactory in a BeanDefinition. They then pick a single, scoped or
 * factory instance holder, register it through declare, and sometimes add aliases by appending
 * secondary types and extra mapping keys. Singletons join the module's eager list only when the
 * module was built with createdAtStart. The other branches handle DataStore corruption, start a
 * RecyclerView drag, read static state or forward the argument to CaptureErrors.
 */
package app.di.koin;

import app.device.Logger2;

import appdata.ContextRepository;

import app.gallery.FileViewHolder;

import ads.NativeAdController;

import ads.InterstitialHelper;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import errors.CaptureErrors;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

import androidx.datastore.core.CorruptionException;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;


import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;


import info.garbetia.screenstream.common.AppStateFlowProvider;
import info.garbetia.screenstream.common.NotificationHelper;
import info.garbetia.screenstream.common.module.StreamingModule;
import info.garbetia.screenstream.common.module.StreamingModulesManager;
import info.garbetia.screenstream.common.settings.AppSettings;
import info.garbetia.screenstream.common.settings.AppSettingsImpl;
import info.garbetia.screenstream.common.settings.PreferenceDataStoreProvider;
import info.garbetia.screenstream.mjpeg.AppSharedPref;
import info.garbetia.screenstream.mjpeg.MjpegKoinScope;
import info.garbetia.screenstream.mjpeg.MjpegSettings;
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule;
import info.garbetia.screenstream.mjpeg.internal.MjpegSettingsImpl;
import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService;
import info.garbetia.screenstream.mjpeg.internal.NetworkHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.media.MediaScanner;

import viewmodel.ConnectionViewModel;


import org.koin.core.definition.BeanDefinitionKt;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.registry.ScopeRegistry;

import app.di2.CoreModule;
import app.di2.DataModule;
import app.di2.MjpegModule;
import app.di2.ServiceFactory;

import org.koin.core.module.Module;

import appmodule.AppModule;

import androidx.datastore.core.DataStore;

import services.ContextService;

import evvetix.EvveTix;

import app.ui.util.ContextListStore;

import app.ui.ads.FullScreenAdFragment;

import analytics.AnalyticsTracker;

import prefstore.PrefStore;

/**
 * Each instance runs the one branch matching its selector on every call, so a single class can
 * serve as many distinct one-argument functions.
 */
public final class ModuleSetupDispatcher implements Function1 {

    /**
     * Fixed at construction. Values 0 through 19 have dedicated branches, and anything else,
     * including negatives, falls to the default branch.
     */
    private final int selector;

    public ModuleSetupDispatcher(int selector) {
        this.selector = selector;
    }


    /**
     * Registers a definition under its primary type, as Koin's own module DSL does.
     */
    private static void declare(Module module, InstanceFactory<?> factory) {
        // The mapping key combines the primary type, the optional qualifier and the scope
        // qualifier, so the same class registered under two qualifiers or two scopes gets two
        // distinct keys. Passing false to saveMapping disallows override: a second factory under
        // an existing key makes Koin report a definition override error instead of replacing the
        // first.
        BeanDefinition<?> definition = factory.getBeanDefinition();
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier()), factory, false);
    }

    /**
     * Casts the argument to the type its branch expects, so a mismatched argument throws
     * ClassCastException. Module branches mutate the passed module in place and return Unit.
     */
    @Override
    public final Object invoke(Object o) {

        // Returned by every branch except the two corruption handlers, which return the value they
        // produce for the exception.
        Unit unit = Unit.INSTANCE;

        switch (selector) {

            case 0:
                // Hands a DataStore corruption to the common settings provider and returns its
                // result unchanged.
                return PreferenceDataStoreProvider.handleCorruption((CorruptionException) o);

            case 1: {
                Module m = (Module) o;
                Module module = CoreModule.module;
                // A cast accepts null, so this check is what rejects a missing module before any
                // definition is registered.
                Intrinsics.checkNotNullParameter(m, "$this$module");

                // Every ServiceFactory in this class gets its own integer, 0 through 18, each used
                // once. Every definition in this branch uses the root scope qualifier, so the
                // instances are app-wide. Each starts with an empty secondary-type list that later
                // bind steps may extend.
                ServiceFactory d = new ServiceFactory(0);
                Kind kind = Kind.Singleton;
                KClass iType = Reflection.getOrCreateKotlinClass(AppStateFlowProvider.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind, CollectionsKt.emptyList());
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                declare(m, singleInstanceFactory);
                // Read once and reused for all four singletons below, so either every one of them
                // is created at start or none is.
                boolean b = m.getCreatedAtStart();
                if (b) m.getEagerInstances().add(singleInstanceFactory);

                ServiceFactory serviceFactory = new ServiceFactory(1);
                KClass parameterizedType = Reflection.getOrCreateKotlinClass(StreamingModulesManager.class);
                BeanDefinition beanDefinition1 = new BeanDefinition(qualifier, parameterizedType, null, serviceFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory instanceFactory1 = new SingleInstanceFactory(beanDefinition1);
                declare(m, instanceFactory1);
                if (b) m.getEagerInstances().add(instanceFactory1);

                ServiceFactory serviceFactory1 = new ServiceFactory(2);
                KClass parameterizedType1 = Reflection.getOrCreateKotlinClass(PreferenceDataStoreProvider.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, parameterizedType1, null, serviceFactory1, kind, CollectionsKt.emptyList());
                SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
                declare(m, instanceFactory2);
                if (b) m.getEagerInstances().add(instanceFactory2);

                ServiceFactory serviceFactory2 = new ServiceFactory(3);
                KClass parameterizedType2 = Reflection.getOrCreateKotlinClass(AppSettingsImpl.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, parameterizedType2, null, serviceFactory2, kind, CollectionsKt.emptyList());
                SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
                declare(m, instanceFactory3);
                if (b) m.getEagerInstances().add(instanceFactory3);
                // Binds AppSettings as an alias of the AppSettingsImpl singleton. The type is
                // appended to the definition's secondary types, and a second key built for
                // AppSettings points at the same factory, so resolving either type returns the one
                // shared instance.
                parameterizedType2 = Reflection.getOrCreateKotlinClass(AppSettings.class);
                BeanDefinition beanDefinition4 = instanceFactory3.getBeanDefinition();
                List<KClass<?>> claz = beanDefinition4.getSecondaryTypes();
                beanDefinition4.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) claz, parameterizedType2));

                String mapping = BeanDefinitionKt.indexKey(parameterizedType2, beanDefinition4.getQualifier(), beanDefinition4.getScopeQualifier());
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                // Unlike declare, this direct put into the mappings map replaces any entry already
                // under this key without an override check.
                m.getMappings().put(mapping, instanceFactory3);
                return unit;
            }

            case 2: {
                Module m = (Module) o;
                Module module = DataModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory serviceFactory = new ServiceFactory(4);
                Kind kind = Kind.Singleton;
                KClass primaryType = Reflection.getOrCreateKotlinClass(ContextRepository.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, primaryType, null, serviceFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition);
                declare(m, factory1);
                boolean b = m.getCreatedAtStart();
                if (b) m.getEagerInstances().add(factory1);

                // NotificationHelper becomes a second key for the ContextRepository singleton, so
                // both lookups yield the same object. The alias key reuses that definition's
                // qualifier (none) and its root scope qualifier.
                KClass boundType = Reflection.getOrCreateKotlinClass(NotificationHelper.class);
                BeanDefinition beanDefinition1 = factory1.getBeanDefinition();
                List<KClass<?>> claz = beanDefinition1.getSecondaryTypes();
                beanDefinition1.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) claz, boundType));

                String mapping = BeanDefinitionKt.indexKey(boundType, beanDefinition1.getQualifier(), beanDefinition1.getScopeQualifier());
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                m.getMappings().put(mapping, factory1);

                return unit;
            }

            case 3: {
                Module m = (Module) o;
                Module module = MjpegModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                // This named qualifier becomes part of every key built for the factory below. The
                // module and its StreamingModule alias are therefore found only when the caller
                // asks with this same qualifier.
                Qualifier qual = new StringQualifier("MjpegStreamingModule");
                ServiceFactory serviceFactory = new ServiceFactory(5);
                Kind kind = Kind.Singleton;
                KClass iType = Reflection.getOrCreateKotlinClass(MjpegStreamingModule.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, qual, serviceFactory, kind, CollectionsKt.emptyList());
                SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
                declare(m, instanceFactory);
                boolean b = m.getCreatedAtStart();
                if (b) m.getEagerInstances().add(instanceFactory);

                // After this binding, a lookup for StreamingModule with the named qualifier
                // reaches the MjpegStreamingModule singleton.
                iType = Reflection.getOrCreateKotlinClass(StreamingModule.class);
                BeanDefinition beanDefinition1 = instanceFactory.getBeanDefinition();
                List<KClass<?>> claz = beanDefinition1.getSecondaryTypes();
                beanDefinition1.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) claz, iType));

                String mapping = BeanDefinitionKt.indexKey(iType, beanDefinition1.getQualifier(), beanDefinition1.getScopeQualifier());
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                HashMap<String, InstanceFactory<?>> hashMap = m.getMappings();
                hashMap.put(mapping, instanceFactory);

                KClass qual2 = Reflection.getOrCreateKotlinClass(MjpegKoinScope.class);
                // Definitions from here on use a type qualifier built from MjpegKoinScope as their
                // scope qualifier. Their keys carry that scope, so each scope instance of that
                // type gets its own objects, and root-scope lookups do not match them.
                TypeQualifier qual1 = new TypeQualifier(qual2);
                ServiceFactory definition = new ServiceFactory(6);
                // Scoped factories are never added to the eager list. Koin creates them on first
                // request inside an open scope and keeps them for that scope's lifetime.
                Kind kind1 = Kind.Scoped;
                // This is the mjpeg internal provider class, not the common provider registered as
                // a root singleton in selector 1, so the two keys never collide.
                iType = Reflection.getOrCreateKotlinClass(info.garbetia.screenstream.mjpeg.internal.PreferenceDataStoreProvider.class);
                BeanDefinition definition2 = new BeanDefinition(qual1, iType, null, definition, kind1, CollectionsKt.emptyList());
                ScopedInstanceFactory scopedFactory1 = new ScopedInstanceFactory(definition2);
                declare(m, scopedFactory1);

                ServiceFactory settingsDefinition = new ServiceFactory(7);
                iType = Reflection.getOrCreateKotlinClass(MjpegSettingsImpl.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(qual1, iType, null, settingsDefinition, kind1, CollectionsKt.emptyList());
                ScopedInstanceFactory scopedFactory2 = new ScopedInstanceFactory(beanDefinition2);
                declare(m, scopedFactory2);
                // Within one scope instance, MjpegSettings resolves to the same MjpegSettingsImpl
                // object as a lookup by the implementation class.
                iType = Reflection.getOrCreateKotlinClass(MjpegSettings.class);
                BeanDefinition bindTo = scopedFactory2.getBeanDefinition();
                List<KClass<?>> claz2 = bindTo.getSecondaryTypes();
                bindTo.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) claz2, iType));

                String mapping1 = BeanDefinitionKt.indexKey(iType, bindTo.getQualifier(), bindTo.getScopeQualifier());
                Intrinsics.checkNotNullParameter(mapping1, "mapping");
                // hashMap is the module's own mappings map fetched earlier, so this write lands in
                // the module directly.
                hashMap.put(mapping1, scopedFactory2);

                ServiceFactory definition1 = new ServiceFactory(8);
                iType = Reflection.getOrCreateKotlinClass(MjpegStreamingService.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(qual1, iType, null, definition1, kind1, CollectionsKt.emptyList());
                ScopedInstanceFactory scopedFactory3 = new ScopedInstanceFactory(beanDefinition3);
                declare(m, scopedFactory3);
                iType = Reflection.getOrCreateKotlinClass(MjpegStreamingService.class);
                BeanDefinition beanDefinition4 = scopedFactory3.getBeanDefinition();
                List<KClass<?>> types = beanDefinition4.getSecondaryTypes();
                beanDefinition4.setSecondaryTypes(CollectionsKt.plus((java.util.Collection) types, iType));

                String mapping2 = BeanDefinitionKt.indexKey(iType, beanDefinition4.getQualifier(), beanDefinition4.getScopeQualifier());
                Intrinsics.checkNotNullParameter(mapping2, "mapping");
                hashMap.put(mapping2, scopedFactory3);

                ServiceFactory networkDefinition = new ServiceFactory(9);
                iType = Reflection.getOrCreateKotlinClass(NetworkHelper.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(qual1, iType, null, networkDefinition, kind1, CollectionsKt.emptyList());
                ScopedInstanceFactory scopedFactory4 = new ScopedInstanceFactory(beanDefinition5);
                declare(m, scopedFactory4);

                Set<Qualifier> scope = m.getScopes();
                // Recording the scope qualifier in the module's scope set lets Koin register the
                // scope definition when the module loads. Creating a scope for this qualifier
                // relies on that definition.
                scope.add(qual1);
                return unit;
            }

            case 4:
                // getClass throws NullPointerException for a null argument; otherwise the branch
                // returns Unit.
                o.getClass();
                return unit;

            case 5:
                // A null argument is rejected through getClass before
                // InterstitialHelper.defaultValue is read; the branch returns Unit whatever that
                // value is.
                o.getClass();
                int defaultValue = InterstitialHelper.defaultValue;
                return unit;

            case 6:
                // The cast rejects any argument that is not a NativeAdView. Null passes the cast,
                // and the branch still returns Unit.
                NativeAdView nativeAdView = (NativeAdView) o;
                boolean loading = NativeAdController.isLoading;
                return unit;

            case 7: {
                Module moduleDeclaration = (Module) o;
                Module sharedModule = AppModule.module;
                // Same single-definition pattern as the other AppModule branches, here for
                // PrefStore. The eager check is inline because only one factory needs it.
                Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
                ServiceFactory serviceFactory5 = new ServiceFactory(18);
                Kind kind = Kind.Singleton;
                KClass iType = Reflection.getOrCreateKotlinClass(PrefStore.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier,
                        iType, null, serviceFactory5, kind, CollectionsKt.emptyList());
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition5);
                declare(moduleDeclaration, factory1);
                if (moduleDeclaration.getCreatedAtStart()) moduleDeclaration.getEagerInstances().add(factory1);
                return unit;
            }

            case 8: {
                Module m = (Module) o;
                Module modulex = AppModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory d = new ServiceFactory(13);
                Kind kind = Kind.Singleton;
                // DataStore is keyed by its raw class, so the key carries no type argument. A
                // second DataStore singleton with another element type and no qualifier would
                // produce the same key, and declare would report an override.
                KClass iType = Reflection.getOrCreateKotlinClass(DataStore.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind, CollectionsKt.emptyList());
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                declare(m, singleInstanceFactory);
                boolean b = m.getCreatedAtStart();
                if (b) m.getEagerInstances().add(singleInstanceFactory);

                return unit;
            }

            case 9: {
                Module m = (Module) o;
                Module modulex = AppModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory d = new ServiceFactory(15);
                Kind kind = Kind.Singleton;
                KClass iType = Reflection.getOrCreateKotlinClass(ContextService.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind, CollectionsKt.emptyList());
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                declare(m, singleInstanceFactory);
                boolean b = m.getCreatedAtStart();
                // Eager only when the module is createdAtStart. Otherwise the first lookup runs
                // the definition, and later lookups reuse that object.
                if (b) m.getEagerInstances().add(singleInstanceFactory);

                return unit;
            }

            case 10: {
                Module m = (Module) o;
                Module modulex = AppModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory d = new ServiceFactory(16);
                Kind kind = Kind.Singleton;
                KClass iType = Reflection.getOrCreateKotlinClass(ContextListStore.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind, CollectionsKt.emptyList());
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                declare(m, singleInstanceFactory);
                boolean b = m.getCreatedAtStart();
                // ContextListStore gets a root-scope singleton of its own, keyed only by its
                // class.
                if (b) m.getEagerInstances().add(singleInstanceFactory);

                return unit;
            }

            case 11: {
                Module m = (Module) o;
                Module modulex = AppModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory d = new ServiceFactory(12);
                Kind kind = Kind.Singleton;
                KClass iType = Reflection.getOrCreateKotlinClass(MediaScanner.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind, CollectionsKt.emptyList());
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                declare(m, singleInstanceFactory);
                boolean b = m.getCreatedAtStart();
                // Like the other AppModule branches, this registers one distinct primary type. The
                // non-overriding declare therefore succeeds whatever order these branches run in
                // on the same module, but running one branch twice on one module fails.
                if (b) m.getEagerInstances().add(singleInstanceFactory);

                return unit;
            }

            case 12: {
                Module m = (Module) o;
                Module d = AppModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");
                ServiceFactory d1 = new ServiceFactory(10);
                // Factory kind with FactoryInstanceFactory means every resolution runs the
                // definition again and returns a fresh ConnectionViewModel. Nothing is cached, so
                // nothing goes into the eager list.
                Kind kind = Kind.Factory;
                KClass parameterizedType = Reflection.getOrCreateKotlinClass(ConnectionViewModel.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, parameterizedType, null, d1, kind, CollectionsKt.emptyList());
                declare(m, new FactoryInstanceFactory(beanDefinition));
                return unit;
            }

            case 13: {
                Module moduleDeclaration = (Module) o;
                Module sharedModule = AppModule.module;
                Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
                ServiceFactory serviceFactory3 = new ServiceFactory(17);
                Kind kind = Kind.Singleton;
                KClass iType = Reflection.getOrCreateKotlinClass(AppSharedPref.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier,
                        iType, null, serviceFactory3, kind, CollectionsKt.emptyList());
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition3);
                declare(moduleDeclaration, factory1);
                // AppSharedPref is eager only if the module requests creation at start.
                if (moduleDeclaration.getCreatedAtStart()) moduleDeclaration.getEagerInstances().add(factory1);
                return unit;
            }

            case 14: {
                Module m = (Module) o;
                Module sharedModule = AppModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");
                ServiceFactory serviceFactory6 = new ServiceFactory(14);
                Kind kind = Kind.Singleton;
                // The library's FirebaseAnalytics class itself is the primary type, so consumers
                // resolve it by that class with no qualifier.
                KClass iType = Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier,
                        iType, null, serviceFactory6, kind, CollectionsKt.emptyList());
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition5);
                declare(m, factory1);
                if (m.getCreatedAtStart()) m.getEagerInstances().add(factory1);
                return unit;
            }

            case 15: {
                Module moduleDeclaration = (Module) o;
                Module d = AppModule.module;
                Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
                ServiceFactory d1 = new ServiceFactory(11);
                Kind kind = Kind.Singleton;
                KClass iType = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d1, kind, CollectionsKt.emptyList());
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition);
                declare(moduleDeclaration, factory1);
                // AnalyticsTracker follows the same root-singleton pattern, with its eager check
                // done inline.
                if (moduleDeclaration.getCreatedAtStart()) moduleDeclaration.getEagerInstances().add(factory1);
                return unit;
            }

            case 16: {
                CorruptionException corruptionException = (CorruptionException) o;
                Module module = AppModule.module;
                // The named check rejects a null exception after the cast, which lets null
                // through.
                Intrinsics.checkNotNullParameter(corruptionException, "ex");
                Logger2.errorObject(corruptionException);
                // Logs the corruption through Logger2 and returns an empty Preferences object
                // rather than rethrowing. The caller gets a usable value holding no keys instead
                // of a failure.
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            }

            case 17:
                NativeAdView adView = (NativeAdView) o;
                return unit;

            case 18: {
                // The holder is cast to FileViewHolder and then widened to
                // RecyclerView.ViewHolder, the type startDrag takes. Any other holder class fails
                // the cast.
                RecyclerView.ViewHolder holder = (FileViewHolder) o;
                boolean showing = EvveTix.showing;
                Intrinsics.checkNotNullParameter(holder, "it");
                // The helper comes from the value of EvveTix.touchHelperHolder. The cast throws
                // ClassCastException if that value is not an ItemTouchHelper.
                ItemTouchHelper touchHelper = (ItemTouchHelper) EvveTix.touchHelperHolder.getValue();
                // ItemTouchHelper.startDrag checks that dragging is enabled for the holder and that
                // it belongs to the helper's RecyclerView, logging instead of starting otherwise.
                touchHelper.startDrag(holder);

                return unit;
            }

            case 19:
                // A null argument is rejected through getClass before
                // FilesPreviewFragment.STATE_IDLE is read; the branch then returns Unit.
                o.getClass();
                int idleState = FilesPreviewFragment.STATE_IDLE;
                return unit;

            default:
                // Any selector outside 0 to 19, negative ones included, passes the raw argument to
                // CaptureErrors.handle and returns Unit.
                CaptureErrors.handle(o);
                return unit;
        }
    }
}
