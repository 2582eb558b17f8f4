package app.di.koin;

import app.device.Logger2;

import transport.WrappedServerTransport;

import app.gallery.FileViewHolder;

import ads.NativeAdController;

import ads.InterstitialHelper;

import kotlin.Unit;

import collections.CollectionUtils2;

import errors.CaptureErrors;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import androidx.datastore.core.CorruptionException;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import reflection.RegistrarState;
import reflection.DeepLinkEntry;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import types.CallbackService;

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
import java.util.WeakHashMap;

import app.media.MediaScanner;

import connection.ConnectionViewModel;

import o0.c0_2;

import registry.Analytics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

import beans.BeanDefinition;
import beans.TranslationResetListener;

import factories.FactoryInstanceFactory;
import factories.ScopedInstanceFactory;
import factories.SingleInstanceFactory;

import qualifiers.Qualifier;
import qualifiers.TypeQualifier;

import scopes.ScopeQualifiers;

import app.di2.CoreModule;
import app.di2.DataModule;
import app.di2.MjpegModule;
import app.di2.ServiceFactory;

import declarations.ModuleDeclaration;

import shared.SharedModule;

import device.DeviceStore;

import cast.ServiceStateHolder;

import evvetix.EvveTix;
import evvetix.DragSwipeCallback;

import ui.UiHelper;

import app.ui.ads.FullScreenAdFragment;

import viewmodels.ViewModelHolder;

import config.AppConfig;

/**
 * One callable type for many small bodies. The selector fixed at construction decides which case
 * runs, and each case casts the argument to the type it expects.
 */
public final class ModuleSetupDispatcher implements Function1 {

    private final int selector;

    /**
     * Selectors 0 to 19 have their own cases; any other value goes to the default branch.
     */
    public ModuleSetupDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {

        // Every case except 0 and 16 returns Unit. Those two return their handler's result
        // instead.
        Unit unit = Unit.INSTANCE;

        switch (selector) {

            case 0:
                // DataStore corruption is handed straight to the provider's handler, and its
                // result is returned as is.
                return PreferenceDataStoreProvider.handleCorruption((CorruptionException) o);

            case 1: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration module = CoreModule.module;
                // Throws before anything is declared, so a null module never ends up half
                // registered.
                Intrinsics.checkNotNullParameter(m, "$this$module");

                // Each ServiceFactory number picks one definition body. Across this class every
                // number from 0 to 18 is used exactly once, so a new definition needs a new
                // number.
                ServiceFactory d = new ServiceFactory(0);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(AppStateFlowProvider.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind);
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                m.declare(singleInstanceFactory);
                // Read once and reused for every singleton in this module. When set, each
                // singleton is also queued for creation at start.
                boolean b = m.createdAtStart;
                if (b) m.createdAtStartFactories.add(singleInstanceFactory);

                ServiceFactory serviceFactory = new ServiceFactory(1);
                CallbackService parameterizedType = reflection.getKotlinClass(StreamingModulesManager.class);
                BeanDefinition beanDefinition1 = new BeanDefinition(qualifier, parameterizedType, null, serviceFactory, kind);
                SingleInstanceFactory instanceFactory1 = new SingleInstanceFactory(beanDefinition1);
                m.declare(instanceFactory1);
                if (b) m.createdAtStartFactories.add(instanceFactory1);

                ServiceFactory serviceFactory1 = new ServiceFactory(2);
                CallbackService parameterizedType1 = reflection.getKotlinClass(PreferenceDataStoreProvider.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, parameterizedType1, null, serviceFactory1, kind);
                SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
                m.declare(instanceFactory2);
                if (b) m.createdAtStartFactories.add(instanceFactory2);

                ServiceFactory serviceFactory2 = new ServiceFactory(3);
                CallbackService parameterizedType2 = reflection.getKotlinClass(AppSettingsImpl.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, parameterizedType2, null, serviceFactory2, kind);
                SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
                m.declare(instanceFactory3);
                if (b) m.createdAtStartFactories.add(instanceFactory3);
                // Binds AppSettings as a secondary type of the AppSettingsImpl singleton. A lookup
                // by either type then reaches the same factory and instance.
                parameterizedType2 = reflection.getKotlinClass(AppSettings.class);
                BeanDefinition beanDefinition4 = instanceFactory3.beanDefinition;
                List<CallbackService> claz = beanDefinition4.secondaryTypes;
                beanDefinition4.secondaryTypes = CollectionUtils2.plus(claz, parameterizedType2);

                // The key uses the secondary type with the definition's own qualifier and scope,
                // so it matches how the definition was declared. This must run after declare,
                // because it reads the definition from the declared factory.
                String mapping = Analytics.indexKey(parameterizedType2, beanDefinition4.qualifier, beanDefinition4.scopeQualifier);
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                m.mappings.put(mapping, instanceFactory3);
                return unit;
            }

            case 2: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration module = DataModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory serviceFactory = new ServiceFactory(4);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService primaryType = reflection.getKotlinClass(WrappedServerTransport.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, primaryType, null, serviceFactory, kind);
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition);
                m.declare(factory1);
                boolean b = m.createdAtStart;
                if (b) m.createdAtStartFactories.add(factory1);

                CallbackService boundType = reflection.getKotlinClass(NotificationHelper.class);
                BeanDefinition beanDefinition1 = factory1.beanDefinition;
                List<CallbackService> claz = beanDefinition1.secondaryTypes;
                beanDefinition1.secondaryTypes = CollectionUtils2.plus(claz, boundType);

                String mapping = Analytics.indexKey(boundType, beanDefinition1.qualifier, beanDefinition1.scopeQualifier);
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                m.mappings.put(mapping, factory1);

                return unit;
            }

            case 3: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration module = MjpegModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                // Named qualifier for the MJPEG module. The StreamingModule key below is built
                // with it, so lookups by StreamingModule must pass this same name.
                Qualifier qual = new Qualifier("MjpegStreamingModule");
                ServiceFactory serviceFactory = new ServiceFactory(5);
                TranslationResetListener kind = TranslationResetListener.Singleton;

                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(MjpegStreamingModule.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, qual, serviceFactory, kind);
                SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
                m.declare(instanceFactory);
                boolean b = m.createdAtStart;
                if (b) m.createdAtStartFactories.add(instanceFactory);

                // Adds StreamingModule as a secondary type of the qualified MjpegStreamingModule
                // singleton and maps it to the same factory.
                iType = reflection.getKotlinClass(StreamingModule.class);
                BeanDefinition beanDefinition1 = instanceFactory.beanDefinition;
                List<CallbackService> claz = beanDefinition1.secondaryTypes;
                beanDefinition1.secondaryTypes = CollectionUtils2.plus(claz, iType);

                String mapping = Analytics.indexKey(iType, beanDefinition1.qualifier, beanDefinition1.scopeQualifier);
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                // The same mappings map also takes the scoped bindings further down.
                HashMap hashMap = m.mappings;
                hashMap.put(mapping, instanceFactory);

                // All the following definitions are Scoped under a qualifier made from the
                // MjpegKoinScope type. They live per scope instance rather than for the whole app.
                CallbackService qual2 = reflection.getKotlinClass(MjpegKoinScope.class);
                TypeQualifier qual1 = new TypeQualifier(qual2);
                ServiceFactory definition = new ServiceFactory(6);
                TranslationResetListener kind1 = TranslationResetListener.Scoped;
                iType = reflection.getKotlinClass(info.garbetia.screenstream.mjpeg.internal.PreferenceDataStoreProvider.class);
                BeanDefinition definition2 = new BeanDefinition(qual1, iType, null, definition, kind1);
                ScopedInstanceFactory scopedFactory1 = new ScopedInstanceFactory(definition2);
                // Scoped factories are never added to the created-at-start list here, since they
                // need an open scope to resolve.
                m.declare(scopedFactory1);

                ServiceFactory settingsDefinition = new ServiceFactory(7);
                iType = reflection.getKotlinClass(MjpegSettingsImpl.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(qual1, iType, null, settingsDefinition, kind1);
                ScopedInstanceFactory scopedFactory2 = new ScopedInstanceFactory(beanDefinition2);
                m.declare(scopedFactory2);
                // Lets MjpegSettings resolve to the MjpegSettingsImpl scoped factory inside the
                // same scope.
                iType = reflection.getKotlinClass(MjpegSettings.class);
                BeanDefinition bindTo = scopedFactory2.beanDefinition;
                List<CallbackService> claz2 = bindTo.secondaryTypes;
                bindTo.secondaryTypes = CollectionUtils2.plus(claz2, iType);

                String mapping1 = Analytics.indexKey(iType, bindTo.qualifier, bindTo.scopeQualifier);
                Intrinsics.checkNotNullParameter(mapping1, "mapping");
                hashMap.put(mapping1, scopedFactory2);

                ServiceFactory definition1 = new ServiceFactory(8);
                iType = reflection.getKotlinClass(MjpegStreamingService.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(qual1, iType, null, definition1, kind1);
                ScopedInstanceFactory scopedFactory3 = new ScopedInstanceFactory(beanDefinition3);
                m.declare(scopedFactory3);
                iType = reflection.getKotlinClass(MjpegStreamingService.class);
                BeanDefinition beanDefinition4 = scopedFactory3.beanDefinition;
                List<CallbackService> types = beanDefinition4.secondaryTypes;
                beanDefinition4.secondaryTypes = CollectionUtils2.plus(types, iType);

                String mapping2 = Analytics.indexKey(iType, beanDefinition4.qualifier, beanDefinition4.scopeQualifier);
                Intrinsics.checkNotNullParameter(mapping2, "mapping");
                hashMap.put(mapping2, scopedFactory3);

                ServiceFactory networkDefinition = new ServiceFactory(9);
                iType = reflection.getKotlinClass(NetworkHelper.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(qual1, iType, null, networkDefinition, kind1);
                ScopedInstanceFactory scopedFactory4 = new ScopedInstanceFactory(beanDefinition5);
                m.declare(scopedFactory4);

                Set scope = m.scopes;
                // Registers the scope qualifier with the module once all its scoped definitions
                // are declared.
                scope.add(qual1);
                return unit;
            }

            case 4:
                // Throws NullPointerException when the argument is null; otherwise only Unit is
                // returned.
                o.getClass();
                return unit;

            case 5:
                // Throws NullPointerException when the argument is null; otherwise only Unit is
                // returned.
                o.getClass();
                int defaultValue = InterstitialHelper.defaultValue;
                return unit;

            case 6:
                // Requires a NativeAdView; another type throws ClassCastException, while null
                // passes the cast.
                NativeAdView nativeAdView = (NativeAdView) o;
                boolean loading = NativeAdController.isLoading;
                return unit;

            case 7: {
                ModuleDeclaration moduleDeclaration = (ModuleDeclaration) o;
                ModuleDeclaration sharedModule = SharedModule.module;
                Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
                ServiceFactory serviceFactory5 = new ServiceFactory(18);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(AppConfig.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier,
                        iType, null, serviceFactory5, kind);
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition5);
                moduleDeclaration.declare(factory1);
                // Queued for creation at start only when the module itself is flagged that way.
                if (moduleDeclaration.createdAtStart) moduleDeclaration.createdAtStartFactories.add(factory1);
                return unit;
            }

            case 8: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration modulex = SharedModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory d = new ServiceFactory(13);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(DeviceStore.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind);
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                m.declare(singleInstanceFactory);
                boolean b = m.createdAtStart;
                if (b) m.createdAtStartFactories.add(singleInstanceFactory);

                return unit;
            }

            case 9: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration modulex = SharedModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory d = new ServiceFactory(15);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(ServiceStateHolder.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind);
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                m.declare(singleInstanceFactory);
                boolean b = m.createdAtStart;
                if (b) m.createdAtStartFactories.add(singleInstanceFactory);

                return unit;
            }

            case 10: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration modulex = SharedModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory d = new ServiceFactory(16);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(UiHelper.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind);
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                m.declare(singleInstanceFactory);
                boolean b = m.createdAtStart;
                if (b) m.createdAtStartFactories.add(singleInstanceFactory);

                return unit;
            }

            case 11: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration modulex = SharedModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");

                ServiceFactory d = new ServiceFactory(12);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(MediaScanner.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d, kind);
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
                m.declare(singleInstanceFactory);
                boolean b = m.createdAtStart;
                if (b) m.createdAtStartFactories.add(singleInstanceFactory);

                return unit;
            }

            case 12: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration d = SharedModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");
                ServiceFactory d1 = new ServiceFactory(10);
                // Factory kind: a new ConnectionViewModel is built on every request, so it is
                // never queued for creation at start.
                TranslationResetListener kind = TranslationResetListener.Factory;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService parameterizedType = reflection.getKotlinClass(ConnectionViewModel.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, parameterizedType, null, d1, kind);
                // FactoryInstanceFactory is declared without a created-at-start check, unlike the
                // singletons above.
                m.declare(new FactoryInstanceFactory(beanDefinition));
                return unit;
            }

            case 13: {
                ModuleDeclaration moduleDeclaration = (ModuleDeclaration) o;
                ModuleDeclaration sharedModule = SharedModule.module;
                Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
                ServiceFactory serviceFactory3 = new ServiceFactory(17);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(AppSharedPref.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier,
                        iType, null, serviceFactory3, kind);
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition3);
                moduleDeclaration.declare(factory1);
                if (moduleDeclaration.createdAtStart) moduleDeclaration.createdAtStartFactories.add(factory1);
                return unit;
            }

            case 14: {
                ModuleDeclaration m = (ModuleDeclaration) o;
                ModuleDeclaration sharedModule = SharedModule.module;
                Intrinsics.checkNotNullParameter(m, "$this$module");
                ServiceFactory serviceFactory6 = new ServiceFactory(14);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(FirebaseAnalytics.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier,
                        iType, null, serviceFactory6, kind);
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition5);
                m.declare(factory1);
                if (m.createdAtStart) m.createdAtStartFactories.add(factory1);
                return unit;
            }

            case 15: {
                ModuleDeclaration moduleDeclaration = (ModuleDeclaration) o;
                ModuleDeclaration d = SharedModule.module;
                Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
                ServiceFactory d1 = new ServiceFactory(11);
                TranslationResetListener kind = TranslationResetListener.Singleton;
                DeepLinkEntry reflection = RegistrarState.instance;
                CallbackService iType = reflection.getKotlinClass(ViewModelHolder.class);
                Qualifier qualifier = ScopeQualifiers.defaultScope;
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, iType, null, d1, kind);
                SingleInstanceFactory factory1 = new SingleInstanceFactory(beanDefinition);
                moduleDeclaration.declare(factory1);
                if (moduleDeclaration.createdAtStart) moduleDeclaration.createdAtStartFactories.add(factory1);
                return unit;
            }

            case 16: {
                // Unlike case 0, this path logs the exception first and then returns the value
                // from c_2.i() rather than Unit.
                CorruptionException corruptionException = (CorruptionException) o;
                ModuleDeclaration module = SharedModule.module;
                Intrinsics.checkNotNullParameter(corruptionException, "ex");
                Logger2.errorObject(corruptionException);
                return com.bumptech.glide.c_2.i();
            }

            case 17:
                // Requires a NativeAdView; another type throws ClassCastException, while null
                // passes the cast.
                NativeAdView adView = (NativeAdView) o;
                int defaultIndex = FullScreenAdFragment.defaultIndex;
                return unit;

            case 18: {
                // The argument must be a FileViewHolder; any other holder type throws
                // ClassCastException.
                RecyclerView.ViewHolder holder = (FileViewHolder) o;
                boolean showing = EvveTix.showing;
                Intrinsics.checkNotNullParameter(holder, "it");
                // The helper comes from the holder's lazy value, so it is created on first use
                // here if not yet built.
                ItemTouchHelper touchHelper = (ItemTouchHelper) EvveTix.touchHelperHolder.getValue();
                ItemTouchHelper.Callback callback = touchHelper.mCallback;
                View recyclerView = touchHelper.mRecyclerView;
                // Throws NullPointerException when the helper has no callback, before the cast.
                // The cast then requires a DragSwipeCallback, whose dragDirs and swipeDirs fields
                // build the flags below.
                callback.getClass();
                DragSwipeCallback dragSwipeCallback = (DragSwipeCallback) callback;
                int dragDirs = dragSwipeCallback.dragDirs;
                int swipeDirs = dragSwipeCallback.swipeDirs;
                WeakHashMap viewMap = c0_2.a;

                // movement flags: idle bits, swipe bits << 8, drag bits << 16; dragging needs a drag bit
                int flags = dragDirs << 16 | (swipeDirs << 8 | (swipeDirs | dragDirs));
                // Start/end bits become left/right for the current layout direction before the
                // test. Only the drag byte is checked. Example: dragDirs 3 (up and down) and
                // swipeDirs 0 give 0x30003, and 0x30003 & 0xff0000 = 0x30000, so the drag goes
                // ahead; with dragDirs 0 the masked value is 0 and only the error is logged.
                if ((ItemTouchHelper.Callback.convertToAbsoluteDirection(flags, recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                    // The holder must belong to this helper's own RecyclerView. Otherwise nothing
                    // is selected and the call just logs and returns Unit.
                    if (holder.itemView.getParent() != touchHelper.mRecyclerView) {
                        Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        // Recycle any tracker left from an earlier gesture before obtaining a new
                        // one, so each drag has one fresh tracker.
                        VelocityTracker velocityTracker = touchHelper.mVelocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        touchHelper.mVelocityTracker = VelocityTracker.obtain();
                        // Zero the accumulated offsets so the dragged item starts from its current
                        // position, not from a previous gesture's delta.
                        touchHelper.mDy = 0.0F;
                        touchHelper.mDx = 0.0F;
                        // 2 is ItemTouchHelper's drag action state, so the holder is selected for
                        // dragging, not swiping.
                        touchHelper.select(holder, 2);
                    }
                } else {
                    Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                }

                return unit;
            }

            case 19:
                // Throws NullPointerException when the argument is null; otherwise only Unit is
                // returned.
                o.getClass();
                int idleState = FilesPreviewFragment.STATE_IDLE;
                return unit;

            default:
                // Any selector outside 0 to 19 passes the argument to CaptureErrors.handle and
                // still returns Unit.
                CaptureErrors.handle(o);
                return unit;
        }
    }
}
