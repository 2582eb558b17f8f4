/*
 * Serves as several unrelated objects in one class, and the constructor picks which one by setting
 * kind and filling the seven slots. Kind 7 is a dependency-checking container: it sorts a
 * registrar's dependency keys into five sets and forwards each allowed lookup to the runtime held
 * in slotH. Kind 12 collects token fields and validates them in buildStatus. Kind 1 reads a
 * whisperplay XML resource into service descriptors. Kind 8 drives filter updates through a
 * scheduler. Kinds 14 to 16 hold view bindings. Methods cast slots without checking kind, so each
 * one needs an object built as its matching kind.
 */
package app.ui;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.DependencyException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import components.ComponentContainer;
import components.ComponentRegistrar;
import components.ComponentRuntime;
import components.Dependency;
import components.NullSessionDependency;
import components.QualifiedKey;
import events.SessionDependency;
import deferred.DeferredProvider;
import deferred.Provider;
import installations.RegistrationStatus;
import installations.TokenResult;
import discovery.StateHolder;
import discovery.TaggedDispatcher;
import tasks.StateRunnable;
import metadata.ActionWrapper;
import metadata.EventFilter;
import scheduling.Scheduler;
import listeners.Listeners;
import app.device.AccessLevel;
import app.device.Capability;
import app.device.EncryptionType;
import app.device.MultiTypeFactory;
import app.device.StringUtil;
import transport.LogFacade;
import services.ServiceDescriptor;
import util.CaptureErrors;
import capture.CaptureFormat;
import capture.CaptureSize;
import targets.CaptureTarget;
import app.dispatch.ServiceHolder;
import cache.LruCache;
import defaults.Defaults;
import app.crashlytics.net.TypedHolder;
import app.util2.DelegateHolder;
import contexts.ContextProvider;
import contexts.ProviderFactory;
import lazy.DoubleCheck;
import lazy.LazyProvider;
import appcontext.AppContext;
import toolbar.ToolbarBinding;
import firebase.crashlytics.report.ActionState;

// Holds up to seven values whose meaning depends on kind.
public final class ComponentBundle implements ComponentContainer {
    /**
     * Chosen by the constructor; no method here changes it afterwards.
     */
    public int kind;
    public Object slotB;
    public Object slotC;
    public Object slotD;
    public Object slotE;
    public Object slotF;
    public Object slotG;
    public Object slotH;

    /**
     * Kinds 4, 5 and 9 to 12 leave every slot null. For kind 12, the slots are then filled through
     * setRegistrationStatus or the public fields and checked by buildStatus. Kind 13 stores three
     * Long constants and the Integer 10. Any other kind fills all seven slots with separate calls
     * to r().
     */
    public ComponentBundle(int type) {
        this.kind = type;
        if (type != 4 && type != 5) {
            switch (type) {
                case 9:
                case 10:
                case 11:
                case 12:
                    return;
                case 13:
                    this.slotB = 10000000000L;
                    this.slotC = 30000000000L;
                    this.slotD = 300000000000L;
                    this.slotE = 10;
                    return;
                default:
                    this.slotB = com.mbridge.msdk.click.p_2.r();
                    this.slotC = com.mbridge.msdk.click.p_2.r();
                    this.slotD = com.mbridge.msdk.click.p_2.r();
                    this.slotE = com.mbridge.msdk.click.p_2.r();
                    this.slotF = com.mbridge.msdk.click.p_2.r();
                    this.slotG = com.mbridge.msdk.click.p_2.r();
                    this.slotH = com.mbridge.msdk.click.p_2.r();
                    return;
            }
        }
    }

    /**
     * Kind 8. Both StateHolders receive this object, which lets updateFilter later reach the
     * Scheduler in slotC through a holder's owner.
     */
    public ComponentBundle(String str, ActionState actionState, Scheduler scheduler) {
        this.kind = 8;
        this.slotE = new StateHolder(this, false);
        this.slotF = new StateHolder(this, true);
        this.slotG = new Listeners();
        this.slotH = new AtomicMarkableReference<>(null, false);
        this.slotD = str;
        this.slotB = new ActionWrapper(actionState);
        this.slotC = scheduler;
    }

    /**
     * Kind 7. Each dependency key lands in exactly one of five sets, and each getter below accepts
     * only keys from its own set. HashSets drop duplicate keys.
     */
    public ComponentBundle(ComponentRegistrar componentRegistrar, ComponentRuntime componentRuntime) {
        this.kind = 7;
        HashSet hashSet = new HashSet<>();
        HashSet hashSet2 = new HashSet<>();
        HashSet hashSet3 = new HashSet<>();
        HashSet hashSet4 = new HashSet<>();
        HashSet hashSet5 = new HashSet<>();
        for (Dependency dependency : (Set<Dependency>) componentRegistrar.dependencies) {
            int injection = dependency.injection;
            boolean isDirect = injection == 0;
            int type = dependency.type;
            QualifiedKey qualifiedKey = dependency.qualifiedKey;
            // Example: injection 0 with type 2 goes to slotE, the component-set keys. Injection 2
            // goes to slotD, the deferred keys, whatever its type. Injection 1 with type 2 goes to
            // slotF, the set-provider keys. Anything else goes to slotC, the provider keys.
            if (isDirect) {
                if (type == 2) {
                    hashSet4.add(qualifiedKey);
                } else {
                    hashSet.add(qualifiedKey);
                }
            } else if (injection == 2) {
                hashSet3.add(qualifiedKey);
            } else if (type == 2) {
                hashSet5.add(qualifiedKey);
            } else {
                hashSet2.add(qualifiedKey);
            }
        }
        Set publishedComponents = componentRegistrar.publishedComponents;
        // A registrar with published components may also ask for SessionDependency directly;
        // getComponent then answers that request specially.
        if (!publishedComponents.isEmpty()) {
            hashSet.add(QualifiedKey.qualified(SessionDependency.class));
        }
        // The key sets are wrapped read-only, so the permissions stay fixed after construction.
        this.slotB = Collections.unmodifiableSet(hashSet);
        this.slotC = Collections.unmodifiableSet(hashSet2);
        this.slotD = Collections.unmodifiableSet(hashSet3);
        this.slotE = Collections.unmodifiableSet(hashSet4);
        this.slotF = Collections.unmodifiableSet(hashSet5);
        this.slotG = publishedComponents;
        this.slotH = componentRuntime;
    }

    /**
     * Kind 6. Each provider is built from providers assigned just before it (C feeds D, E, F and
     * G; D feeds E; E and F feed G; G feeds H), so moving an assignment earlier would hand null to
     * a constructor. DoubleCheck wrapping makes each provider yield one shared instance.
     */
    public ComponentBundle(AppContext appContext) {
        this.kind = 6;
        this.slotB = this;
        this.slotC = new ContextProvider(appContext);
        this.slotD = DoubleCheck.provider(new ProviderFactory((LazyProvider) this.slotC, 1));
        this.slotE = DoubleCheck.provider(new TaggedDispatcher((LazyProvider) this.slotC, (LazyProvider) this.slotD, 29));
        LazyProvider factoryProvider = (LazyProvider) DoubleCheck.provider(new ProviderFactory((LazyProvider) this.slotC, 0));
        this.slotF = factoryProvider;
        LazyProvider holderProvider = (LazyProvider) DoubleCheck.provider(new TypedHolder((LazyProvider) this.slotE, factoryProvider, (LazyProvider) this.slotC, 11));
        this.slotG = holderProvider;
        this.slotH = DoubleCheck.provider(new DelegateHolder(holderProvider, 9));
    }

    /**
     * The int argument is ignored; this behaves the same as the single-argument constructor.
     */
    public ComponentBundle(TokenResult tokenResult, int unused) {
        this(tokenResult);
    }

    /**
     * Kind 12. Slots B to H follow the order in which buildStatus passes them back to the
     * TokenResult constructor.
     */
    public ComponentBundle(TokenResult tokenResult) {
        this.kind = 12;
        this.slotB = tokenResult.fid;
        this.slotC = tokenResult.status;
        this.slotD = tokenResult.authToken;
        this.slotE = tokenResult.refreshToken;
        this.slotF = tokenResult.expiresInSecs;
        this.slotG = tokenResult.tokenCreationEpochInSecs;
        this.slotH = tokenResult.fisError;
    }

    /**
     * Kind 3. slotH combines a 150-entry LruCache with a ServiceHolder that points back at this
     * object.
     */
    public ComponentBundle(CaptureTarget target1, CaptureTarget target2, CaptureTarget target3, CaptureTarget target4, CaptureFormat format, CaptureSize size) {
        this.kind = 3;
        ServiceHolder serviceHolder = new ServiceHolder(this, 19);
        LruCache cache = new LruCache(150);
        MultiTypeFactory factory = Defaults.type;
        this.slotH = new TypedHolder(cache, serviceHolder, factory, 7, 0);
        this.slotB = target1;
        this.slotC = target2;
        this.slotD = target3;
        this.slotE = target4;
        this.slotF = format;
        this.slotG = size;
    }

    /**
     * Kind 14. The slot order does not follow the parameter order: the trailing View goes to slotC
     * and the first TextView to slotD. slotB holds the root layout, as it does for kinds 15 and
     * 16, which getLayout relies on.
     */
    public ComponentBundle(ConstraintLayout constraintLayout, TextView textView, EditText editText, TextView textView2, TextView textView3, ImageView imageView, View view) {
        this.kind = 14;
        this.slotB = constraintLayout;
        this.slotD = textView;
        this.slotE = editText;
        this.slotF = textView2;
        this.slotG = textView3;
        this.slotH = imageView;
        this.slotC = view;
    }

    /**
     * Kind 16. The first TextView goes to slotD and the LinearLayoutCompat to slotC.
     */
    public ComponentBundle(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2) {
        this.kind = 16;
        this.slotB = constraintLayout;
        this.slotC = linearLayout;
        this.slotE = imageView;
        this.slotF = imageView2;
        this.slotG = imageView3;
        this.slotD = textView;
        this.slotH = textView2;
    }

    /**
     * Kind 15. The TextView goes to slotD, and the second ConstraintLayout and the ViewPager2 fill
     * slotG and slotH.
     */
    public ComponentBundle(ConstraintLayout constraintLayout, FrameLayout frameLayout, TabLayout tabLayout, ToolbarBinding toolbarBinding, TextView textView, ConstraintLayout constraintLayout2, ViewPager2 viewPager2) {
        this.kind = 15;
        this.slotB = constraintLayout;
        this.slotC = frameLayout;
        this.slotE = tabLayout;
        this.slotF = toolbarBinding;
        this.slotD = textView;
        this.slotG = constraintLayout2;
        this.slotH = viewPager2;
    }

    /**
     * Kind 0. The inflated view and its TextView come from layout resources. The window
     * parameters, a Rect and two int[2] buffers are created empty for later use.
     */
    public ComponentBundle(Context context) {
        this.kind = 0;
        this.slotE = new WindowManager.LayoutParams();
        this.slotF = new Rect();
        this.slotG = new int[2];
        this.slotH = new int[2];
        this.slotB = context;
        View viewInflate = LayoutInflater.from(context).inflate(2131558427, null);
        this.slotC = viewInflate;
        this.slotD = (TextView) viewInflate.findViewById(2131362965);
        ((WindowManager.LayoutParams) this.slotE).setTitle(ComponentBundle.class.getSimpleName());
        ((WindowManager.LayoutParams) this.slotE).packageName = ((Context) this.slotB).getPackageName();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.slotE;
        // application panel window
        layoutParams.type = 1002;
        // -2 is WRAP_CONTENT for both dimensions, and -3 is the translucent pixel format.
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -3;
        layoutParams.windowAnimations = 2132082692;
        // not focusable, not touchable
        layoutParams.flags = 24;
    }

    /**
     * Kind 1, used by parseConfig. slotC collects the parsed descriptors, slotB supplies the
     * context for each builder, and slotE keeps the work configuration.
     */
    public ComponentBundle(Context context, androidx.work.Configuration config) {
        this.kind = 1;
        this.slotC = new LinkedList<>();
        this.slotD = new LinkedList<>();
        // packages whose found services are not logged
        this.slotH = Arrays.asList(new String[]{"netflix", "hulu", "youtube", "facebook"});
        this.slotB = context;
        this.slotE = config;
    }

    @Override
    public final Object getComponent(Class cls) {
        // The class is first checked against the direct-dependency keys in slotB; an undeclared
        // class throws DependencyException before the runtime is asked.
        if (!((Set) this.slotB).contains(QualifiedKey.qualified(cls))) {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", cls));
        }
        Object componentOne = ((ComponentContainer) this.slotH).getComponent(cls);
        // For any class other than SessionDependency, the runtime's component is returned as is.
        // For SessionDependency, the caller gets a new NullSessionDependency instead.
        if (!cls.equals(SessionDependency.class)) {
            return componentOne;
        }
        // the cast still rejects a component of the wrong type
        SessionDependency sessionDependency = (SessionDependency) componentOne;
        return new NullSessionDependency();
    }

    /**
     * Each lookup below guards the runtime with one key set from the kind-7 constructor. Component
     * sets check slotE, single components slotB, set providers slotF, providers slotC and deferred
     * providers slotD. A miss throws DependencyException, whose message names the requested
     * wrapper type.
     */
    @Override
    public final Set getComponentSet(final QualifiedKey qualifiedKey) {
        if (((Set) this.slotE).contains(qualifiedKey)) {
            return ((ComponentContainer) this.slotH).getComponentSet(qualifiedKey);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", qualifiedKey));
    }

    @Override
    public final Object getComponentOne(final QualifiedKey qualifiedKey) {
        if (((Set) this.slotB).contains(qualifiedKey)) {
            return ((ComponentContainer) this.slotH).getComponentOne(qualifiedKey);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", qualifiedKey));
    }

    @Override
    public final Provider getSetProvider(final QualifiedKey qualifiedKey) {
        if (((Set) this.slotF).contains(qualifiedKey)) {
            return ((ComponentContainer) this.slotH).getSetProvider(qualifiedKey);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", qualifiedKey));
    }

    @Override
    public final Provider getProvider(final QualifiedKey qualifiedKey) {
        if (((Set) this.slotC).contains(qualifiedKey)) {
            return ((ComponentContainer) this.slotH).getProvider(qualifiedKey);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", qualifiedKey));
    }

    @Override
    public final Provider getProviderByClass(final Class cls) {
        // Builds the unqualified key for the class and applies the same slotC check as
        // getProvider.
        return getProvider(QualifiedKey.qualified(cls));
    }

    @Override
    public final DeferredProvider getDeferred(final QualifiedKey qualifiedKey) {
        if (((Set) this.slotD).contains(qualifiedKey)) {
            return ((ComponentContainer) this.slotH).getDeferred(qualifiedKey);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", qualifiedKey));
    }

    @Override
    public final DeferredProvider getDeferredByClass(final Class cls) {
        // Builds the unqualified key for the class and applies the same slotD check as
        // getDeferred.
        return getDeferred(QualifiedKey.qualified(cls));
    }

    /**
     * Kind 12. registrationStatus, expiresInSecs and tokenCreationEpochInSecs are required; the
     * String slots may be null.
     */
    public final TokenResult buildStatus() {
        String str = ((RegistrationStatus) this.slotC) == null ? " registrationStatus" : "";
        // Missing names are appended each with a leading space. With slotC and slotF null, for
        // example, str becomes " registrationStatus expiresInSecs", and the exception reads
        // "Missing required properties: registrationStatus expiresInSecs".
        if (((Long) this.slotF) == null) {
            str = str + " expiresInSecs";
        }
        if (((Long) this.slotG) == null) {
            str = com.mbridge.msdk.click.p_2.A(str, " tokenCreationEpochInSecs");
        }
        if (str.isEmpty()) {
            return new TokenResult((String) this.slotB, (RegistrationStatus) this.slotC, (String) this.slotD, (String) this.slotE, (Long) this.slotF, (Long) this.slotG, (String) this.slotH);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Every branch returns slotB, because kinds 14, 15 and 16 all keep their root ConstraintLayout
     * there.
     */
    public final ConstraintLayout getLayout() {
        int i = this.kind;
        if (i != 14) {
            return i != 15 ? (ConstraintLayout) this.slotB : (ConstraintLayout) this.slotB;
        }
        return (ConstraintLayout) this.slotB;
    }

    /**
     * Kind 1. str is the package name and goes to slotF. slotG accumulates the IDs of accepted
     * services, joined with ", ". Each service element adds one entry to the list in slotC.
     */
    public final void parseConfig(XmlResourceParser xmlResourceParser, String str) {
        try {
            this.slotF = str;
            // The first event is discarded, and the next event must be the start tag (type 2) of
            // whisperplay; otherwise only an error is logged.
            xmlResourceParser.next();
            this.slotG = "";
            if (xmlResourceParser.next() == 2 && xmlResourceParser.getName().equals("whisperplay")) {
                // Each child of whisperplay is either services, which is read, or any other
                // element, which is skipped whole. The loop stops at the first event that is not a
                // start tag.
                while (xmlResourceParser.next() == 2) {
                    if (xmlResourceParser.getName().equals("services")) {
                        // One builder per service element. Its children are read until an event
                        // other than a start tag, normally the service end tag, because nextText
                        // consumes each child's text and end tag.
                        while (xmlResourceParser.next() == 2 && xmlResourceParser.getName().equals("service")) {
                            List<ServiceDescriptor> list = (List) this.slotC;
                            ServiceDescriptor.Builder serviceBuilder = new ServiceDescriptor.Builder(2);
                            serviceBuilder.context = (Context) this.slotB;
                            serviceBuilder.packageName = (String) this.slotF;
                            while (xmlResourceParser.next() == 2) {
                                String name = xmlResourceParser.getName();
                                if (name.equals("sid")) {
                                    serviceBuilder.serviceId = xmlResourceParser.nextText();
                                } else if (name.equals("accessLevel")) {
                                    AccessLevel accessLevelParse = AccessLevel.parse(xmlResourceParser.nextText());
                                    // An unparseable value is logged and left out, so the
                                    // builder's availability list keeps only recognised access
                                    // levels.
                                    if (accessLevelParse != null) {
                                        ((List) serviceBuilder.availability).add(accessLevelParse);
                                    } else {
                                        LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, Access Level Not Parsed", null);
                                    }
                                } else if (name.equals("accessLevels")) {
                                    // A plural tag holds a run of child elements, each read as one
                                    // value, until the accessLevels end tag ends the loop.
                                    while (xmlResourceParser.next() == 2) {
                                        AccessLevel accessLevelParse2 = AccessLevel.parse(xmlResourceParser.nextText());
                                        if (accessLevelParse2 != null) {
                                            ((List) serviceBuilder.availability).add(accessLevelParse2);
                                        } else {
                                            LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, Access Level Not Parsed", null);
                                        }
                                    }
                                } else if (name.equals("security")) {
                                    EncryptionType encryptionType = EncryptionType.findByName(xmlResourceParser.nextText());
                                    if (encryptionType != null) {
                                        ((List) serviceBuilder.securities).add(encryptionType);
                                    } else {
                                        LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, Security Level Not Parsed", null);
                                    }
                                } else if (name.equals("securities")) {
                                    while (xmlResourceParser.next() == 2) {
                                        EncryptionType encryptionType2 = EncryptionType.findByName(xmlResourceParser.nextText());
                                        if (encryptionType2 != null) {
                                            ((List) serviceBuilder.securities).add(encryptionType2);
                                        } else {
                                            LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, Security Level Not Parsed", null);
                                        }
                                    }
                                } else if (name.equals("startAction")) {
                                    serviceBuilder.action = xmlResourceParser.nextText();
                                } else if (name.equals("startService")) {
                                    serviceBuilder.startService = xmlResourceParser.nextText();
                                } else if (name.equals("flags")) {
                                    while (xmlResourceParser.next() == 2) {
                                        String strNextText = xmlResourceParser.nextText();
                                        // Only these six names map to a Capability. Any other text
                                        // yields null and is logged, and the flag is not added.
                                        Capability capabilityFlagForString = "EMPTY_FLAGS".equals(strNextText) ? Capability.NONE : "REQUIRE_DEVICE_CONN_INFO".equals(strNextText) ? Capability.FLAG_1 : "REQUIRE_DEVICE".equals(strNextText) ? Capability.FLAG_2 : "CONNECTABLE_WHILE_SLEEPING".equals(strNextText) ? Capability.FLAG_4 : "REQUIRE_SYMMETRIC_DISCOVERY".equals(strNextText) ? Capability.FLAG_8 : "HIGH_BANDWIDTH".equals(strNextText) ? Capability.FLAG_16 : null;
                                        if (capabilityFlagForString != null) {
                                            ((List) serviceBuilder.flags).add(capabilityFlagForString);
                                        } else {
                                            LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, Security Level Not Parsed", null);
                                        }
                                    }
                                } else if (name.equals("appData")) {
                                    serviceBuilder.appData = xmlResourceParser.nextText();
                                } else if (name.equals("version")) {
                                    String strNextText2 = xmlResourceParser.nextText();
                                    try {
                                        // Short.valueOf accepts -32768 to 32767. "3" gives 3,
                                        // while "abc" or "40000" throw NumberFormatException,
                                        // which is logged, and version keeps its prior value.
                                        serviceBuilder.version = Short.valueOf(strNextText2);
                                    } catch (NumberFormatException unused) {
                                        LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, Version Level Not Parsed:" + strNextText2, null);
                                    }
                                } else {
                                    LogFacade.error("WhisperlinkConfig", "Imparseable Tag ".concat(name), null);
                                }
                            }
                            ServiceDescriptor serviceDescriptor;
                            // A service without a sid is not built, and a null entry is added to
                            // the list in its place, so readers of slotC must expect nulls.
                            if (StringUtil.isEmpty((String) serviceBuilder.serviceId)) {
                                LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, Service ID must be specified", null);
                                serviceDescriptor = null;
                            } else {
                                // Appends the ID to the running text in slotG, using ", " as the
                                // separator.
                                this.slotG = CaptureErrors.appendWithSeparator(new StringBuilder().append((String) this.slotG), (String) serviceBuilder.serviceId, ", ");
                                serviceDescriptor = new ServiceDescriptor(serviceBuilder);
                            }
                            list.add(serviceDescriptor);
                        }
                    } else {
                        if (xmlResourceParser.getEventType() != 2) {
                            throw new IllegalStateException();
                        }
                        // skip the unknown element with all its children
                        int i = 1;
                        // Depth counting. After the start tag of <a>, i is 1; the start of a
                        // nested <b> makes it 2, the end of b makes it 1, and the end of a makes
                        // it 0, which stops the loop.
                        while (i != 0) {
                            int next = xmlResourceParser.next();
                            if (next == 2) {
                                i++;
                            } else if (next == 3) {
                                i--;
                            }
                        }
                    }
                }
                // log the found services unless the package matches a listed app
                Iterator it = ((List) this.slotH).iterator();
                while (true) {
                    if (it.hasNext()) {
                        // The match is a case-insensitive substring test, so a package name
                        // containing any listed word in any case suppresses the info log.
                        if (((String) this.slotF).toLowerCase().contains(((String) it.next()).toLowerCase())) {
                            break;
                        }
                    } else {
                        LogFacade.info("WhisperlinkConfig", "Found services: " + ((String) this.slotG) + " for package: " + ((String) this.slotF), null);
                        break;
                    }
                }
                // After the loop, the parser should sit on the whisperplay end tag (type 3). In
                // both outcomes the parser is closed.
                if (xmlResourceParser.getEventType() == 3 && xmlResourceParser.getName().equals("whisperplay")) {
                    xmlResourceParser.close();
                    return;
                } else {
                    LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, aborting", null);
                    xmlResourceParser.close();
                    return;
                }
            }
            // This path is taken when the root element is not whisperplay; it logs an error and
            // returns.
            LogFacade.error("WhisperlinkConfig", "Invalid Whisperplay XML, aborting", null);
        } catch (Throwable th) {
            // Parser exceptions such as IOException or XmlPullParserException leave this method
            // unchanged, even though the method declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * Holding the slotE set's monitor keeps other code that locks the same set from changing it
     * during the loop. An exception from one listener is logged, and the remaining listeners still
     * run.
     */
    public final void notifyListeners() {
        synchronized ((Set) this.slotE) {
            Iterator it = ((Set) this.slotE).iterator();
            while (it.hasNext()) {
                Object listener = it.next();
                try {
                    CaptureErrors.notifyListener(listener);
                } catch (Exception e2) {
                    LogFacade.error("EventManager", "Exception when calling listener :" + listener, null);
                }
            }
        }
    }

    /**
     * Has the same body as notifyListeners and the same locking and per-listener error handling.
     */
    public final void notifyAllListeners() {
        synchronized ((Set) this.slotE) {
            Iterator it = ((Set) this.slotE).iterator();
            while (it.hasNext()) {
                Object listener = it.next();
                try {
                    CaptureErrors.notifyListener(listener);
                } catch (Exception e2) {
                    LogFacade.error("EventManager", "Exception when calling listener :" + listener, null);
                }
            }
        }
    }

    /**
     * Kind 8. The filter is tested and marked under the StateHolder's lock, so the mark is already
     * set before any runnable is queued. A rejected value returns without scheduling anything.
     */
    public final void updateFilter(String str) {
        StateHolder stateHolder = (StateHolder) this.slotF;
        synchronized (stateHolder) {
            if (!((EventFilter) ((AtomicMarkableReference) stateHolder.source).getReference()).accepts(str)) {
                return;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) stateHolder.source;
            // Keeps the same filter reference and sets only the mark to true.
            atomicMarkableReference.set((EventFilter) ((AtomicMarkableReference) stateHolder.source).getReference(), true);
        }
        StateRunnable stateRunnable = new StateRunnable(stateHolder, 1);
        AtomicReference atomicReference = (AtomicReference) stateHolder.data;
        // schedule only when no other runnable is pending
        do {
            if (atomicReference.compareAndSet(null, stateRunnable)) {
                ((Scheduler) ((ComponentBundle) stateHolder.owner).slotC).schedule(stateRunnable);
                break;
            }
        } while (atomicReference.get() == null);
    }

    /**
     * Kind 12 setter. Rejects null here, so buildStatus's missing-registrationStatus report occurs
     * only if this setter was never called.
     */
    public final void setRegistrationStatus(RegistrationStatus registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.slotC = registrationStatus;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so any
        // Throwable escapes undeclared. The caller's throw statement is never reached; it only
        // tells the compiler that the catch block ends.
        throw (T) thrown;
    }
}
