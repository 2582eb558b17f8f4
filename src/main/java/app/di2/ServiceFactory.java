/*
 * Builds the app's Koin definitions: each ServiceFactory carries a fixed kind, and invoke takes
 * the current Scope and the call's ParametersHolder and returns one object for that kind. Most
 * kinds fetch constructor arguments from the scope by class, with no qualifier and no parameters,
 * so each relies on some definition for that class being registered. Kind 8 also reads two values
 * from the parameters. The kinds cover app state, streaming settings, MJPEG parts, a view model,
 * analytics, media lists, a DataStore with a legacy migration and a binary preference store.
 */
package app.di2;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.crashlytics.net.TypedHolder;
import app.crashlytics.net.ExtensionRegistry;

import codecs.CodecFactory;

import appdata.ContextRepository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import kotlin.jvm.internal.Reflection;
import org.koin.ext.KClassExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.android.error.MissingAndroidContextException;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironz.binaryprefs.exception.PreferencesInitializationException;

import info.garbetia.screenstream.common.AppStateFlowProvider;
import info.garbetia.screenstream.common.module.StreamingModule;
import info.garbetia.screenstream.common.module.StreamingModulesManager;
import info.garbetia.screenstream.common.settings.AppSettings;
import info.garbetia.screenstream.common.settings.AppSettingsImpl;
import info.garbetia.screenstream.common.settings.PreferenceDataStoreProvider;
import info.garbetia.screenstream.mjpeg.AppSharedPref;
import info.garbetia.screenstream.mjpeg.MjpegModuleService;
import info.garbetia.screenstream.mjpeg.MjpegSettings;
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule;
import info.garbetia.screenstream.mjpeg.internal.MjpegSettingsImpl;
import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService;
import info.garbetia.screenstream.mjpeg.internal.NetworkHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;

import viewmodel.ConnectionViewModel;

import org.koin.core.error.DefinitionParameterException;

import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.module.Module;

import app.di.koin.ModuleSetupDispatcher;
import app.media.MediaScanner;
import app.ui.util.ContextListStore;

import migration.LegacyPrefsMigration;
import analytics.AnalyticsTracker;
import services.ContextService;
import appmodule.AppModule;

import prefstore.PrefStore;
import prefstore.PrefStoreEditor;
import prefstore.PrefStoreCaches;
import registry.TypeRegistry;
import transforms.EntryTransforms;
import transforms.NameTransforms;
import entrytransform.EntryTransform;
import nametransform.NameTransform;
import executors.ExecutorProvider;
import tasks.TaskRunner;
import files.FileStore;
import transactions.StoreTransaction;
import readers.EntryCache;
import sync.PrefsSyncTask;
import loading.PrefsLoadTask;

// Builds one dependency definition, selected by kind.
public final class ServiceFactory implements Function2 {
    /**
     * Set once in the constructor and never changed, so one instance always builds the same kind;
     * values 0 to 17 pick a case, and any other value falls to the default case.
     */
    public final int kind;

    public ServiceFactory(int n) {
        this.kind = n;
    }

    /**
     * Both arguments are cast to Scope and ParametersHolder in every case, so other argument types
     * fail with ClassCastException before anything is built. Most cases construct a new object on
     * each call; kind 14 returns whatever FirebaseAnalytics.getInstance gives.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.kind) {
            case 0: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                // Has no dependencies, so it can be built at any time; kind 8 later asks the scope
                // for AppStateFlowProvider.
                return new AppStateFlowProvider();
            }
            case 1: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                // getAll collects every StreamingModule registered in the scope, so the manager
                // receives each bound module, or an empty list if none is registered.
                List all = definition.getAll(Reflection.getOrCreateKotlinClass(StreamingModule.class));
                AppSettings settings = (AppSettings) definition.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                return new StreamingModulesManager(all, settings);
            }
            case 2: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Context context = (Context) definition.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // This is the common.settings PreferenceDataStoreProvider; kind 6 builds a
                // different class with the same simple name from the mjpeg.internal package, and
                // kinds 3 and 7 each resolve their own one by full class.
                return new PreferenceDataStoreProvider(context);
            }
            case 3: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                PreferenceDataStoreProvider provider = (PreferenceDataStoreProvider) definition.get(Reflection.getOrCreateKotlinClass(PreferenceDataStoreProvider.class), null, null);
                return new AppSettingsImpl(provider);
            }
            case 4: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                // Reading DataModule.module makes the JVM initialize DataModule first, running its
                // static block, before the Context lookup; kinds 5 to 9 do the same with
                // MjpegModule and the later kinds with AppModule.
                Module qualifier = DataModule.module;
                Context context = (Context) definition.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ContextRepository(context);
            }
            case 5: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = MjpegModule.module;
                return new MjpegStreamingModule();
            }
            case 6: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = MjpegModule.module;
                Context context = (Context) definition.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new info.garbetia.screenstream.mjpeg.internal.PreferenceDataStoreProvider(context);
            }
            case 7: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = MjpegModule.module;
                // Resolves the mjpeg.internal provider, the class kind 6 builds, so MJPEG settings
                // and the app settings of kind 3 sit on separate providers.
                info.garbetia.screenstream.mjpeg.internal.PreferenceDataStoreProvider provider = (info.garbetia.screenstream.mjpeg.internal.PreferenceDataStoreProvider) definition.get(Reflection.getOrCreateKotlinClass(info.garbetia.screenstream.mjpeg.internal.PreferenceDataStoreProvider.class), null, null);
                return new MjpegSettingsImpl(provider);
            }
            case 8: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = MjpegModule.module;
                // Both values come from the call's parameters, not the scope, and are looked up by
                // type. The service is checked first, so if both are missing the error names
                // MjpegModuleService. A missing value throws IllegalStateException wrapping a
                // DefinitionParameterException with the type's full name.
                Object serviceParam = parametersHolder.getOrNull(Reflection.getOrCreateKotlinClass(MjpegModuleService.class));
                if (serviceParam == null) {
                    String s = "No value found for type '" + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(MjpegModuleService.class)) + "'";
                    throw new IllegalStateException(new DefinitionParameterException(s));
                }
                MjpegModuleService value0 = (MjpegModuleService) serviceParam;
                Object scopeParam = parametersHolder.getOrNull(Reflection.getOrCreateKotlinClass(MutableStateFlow.class));
                if (scopeParam == null) {
                    String s = "No value found for type '" + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(MutableStateFlow.class)) + "'";
                    throw new IllegalStateException(new DefinitionParameterException(s));
                }
                MutableStateFlow value1 = (MutableStateFlow) scopeParam;
                // The other three come from the scope: AppStateFlowProvider (kind 0),
                // NetworkHelper (kind 9) and MjpegSettings (kind 7 builds MjpegSettingsImpl); all
                // five go to the service in the order service, flow, app state, network, settings.
                AppStateFlowProvider value2 = (AppStateFlowProvider) definition.get(Reflection.getOrCreateKotlinClass(AppStateFlowProvider.class), null, null);
                NetworkHelper value3 = (NetworkHelper) definition.get(Reflection.getOrCreateKotlinClass(NetworkHelper.class), null, null);
                MjpegSettings value4 = (MjpegSettings) definition.get(Reflection.getOrCreateKotlinClass(MjpegSettings.class), null, null);
                return new MjpegStreamingService(value0, value1, value2, value3, value4);
            }
            case 9: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = MjpegModule.module;
                Context context = (Context) definition.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new NetworkHelper(context);
            }
            case 10: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                // Resolving MediaScanner runs its definition (kind 12 builds one), which in turn
                // needs ContextListStore (kind 16), so asking for this view model pulls in the
                // whole chain.
                MediaScanner scanner = (MediaScanner) definition.get(Reflection.getOrCreateKotlinClass(MediaScanner.class), null, null);
                return new ConnectionViewModel(scanner);
            }
            case 11: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                // The FirebaseAnalytics instance is resolved from the scope; kind 14 obtains it
                // through FirebaseAnalytics.getInstance.
                FirebaseAnalytics analytics = (FirebaseAnalytics) definition.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null);
                return new AnalyticsTracker(analytics);
            }
            case 12: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                ContextListStore store = (ContextListStore) definition.get(Reflection.getOrCreateKotlinClass(ContextListStore.class), null, null);
                return new MediaScanner(store);
            }
            case 13: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                // ReplaceFileCorruptionHandler calls the dispatcher built with selector 16 to
                // produce the replacement preferences when reading the file fails with a
                // corruption error.
                ModuleSetupDispatcher fallbackData = new ModuleSetupDispatcher(16);
                ReplaceFileCorruptionHandler corruptionHandler = new ReplaceFileCorruptionHandler(fallbackData);
                // androidApplication fails if no Android application was given to Koin; it feeds
                // only the migration, while the file path below uses androidContext.
                Application application = ModuleExtKt.androidApplication(definition);
                // PrefStore is resolved from the scope, so a PrefStore definition, such as the one
                // the default case builds, must be registered before this DataStore can be
                // created.
                PrefStore provider = (PrefStore) definition.get(Reflection.getOrCreateKotlinClass(PrefStore.class), null, null);
                LegacyPrefsMigration scope = new LegacyPrefsMigration(application, provider);
                // The migration is passed as a one-item list. The corruption handler is given in
                // the same call, so a corrupted file is handled inside the store itself. The store
                // runs on IO, as DataStore does by default.
                return PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, CollectionsKt.listOf(scope),
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                        () -> PreferenceDataStoreFile.preferencesDataStoreFile(ModuleExtKt.androidContext(definition), "app_prefs"));
            }
            case 14: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                Context context = (Context) definition.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // getInstance returns the app-wide Firebase Analytics instance, so this kind does
                // not create a new object on each call.
                return FirebaseAnalytics.getInstance(context);
            }
            case 15: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                Context context = (Context) definition.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ContextService(context);
            }
            case 16: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                Context context;
                // Any failure resolving Context is turned into a MissingAndroidContextException. The
                // message points to the missing androidContext() setup.
                try {
                    context = (Context) definition.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                } catch (Exception e) {
                    String s = "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.";
                    throw new IllegalStateException(new MissingAndroidContextException(s));
                }
                // Every field is set directly instead of through a constructor; the three media
                // lists start empty.
                ContextListStore store = new ContextListStore();
                store.context = context;
                store.videoFiles = new ArrayList();
                store.audioFiles = new ArrayList();
                store.imageFiles = new ArrayList();
                return store;
            }
            case 17: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                Context context = (Context) definition.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new AppSharedPref(context);
            }
            // Any kind outside 0 to 17 lands here and builds a binary PrefStore named "default" in
            // the app's files directory.
            default: {
                Scope definition = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Module qualifier = AppModule.module;
                Context context = ModuleExtKt.androidApplication(definition);
                Object cachesRef = PrefStoreCaches.lockCache;
                ConcurrentHashMap lockMap = PrefStoreCaches.lockCache;
                // All of these maps are static fields of PrefStoreCaches, so every store built
                // here shares them with any other store built in the same process.
                ConcurrentHashMap processLockMap = PrefStoreCaches.processLockCache;
                ConcurrentHashMap taskMap = PrefStoreCaches.taskCache;
                ConcurrentHashMap extensionMap = PrefStoreCaches.extensionCache;
                ConcurrentHashMap entryMap = PrefStoreCaches.entryCache;
                ConcurrentHashMap syncMap = PrefStoreCaches.syncCache;
                TypeRegistry registry = new TypeRegistry(4);
                ArrayList<SharedPreferences> stores = new ArrayList<>();
                EntryTransform entryTransform = EntryTransforms.DEFAULT;
                NameTransform nameTransform = NameTransforms.DEFAULT;
                File filesDir = context.getFilesDir();
                ExecutorProvider executor = new ExecutorProvider(6);
                // The thread check runs before any file or store object is created. A thread with
                // no Looper gets null from myLooper, which differs from the main looper, so it
                // also throws.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new PreferencesInitializationException("Preferences should be instantiated in the main thread.");
                }
                // root ties the files directory to the name "default"; the FileStore and the
                // cached holder both use it, and the cached holder also receives the lock and
                // process-lock maps.
                TypedHolder root = new TypedHolder(filesDir, "default");
                FileStore fs = new FileStore(root);
                TypedHolder cached = new TypedHolder("default", root, lockMap, processLockMap);
                StoreTransaction transaction = new StoreTransaction();
                transaction.fileStore = fs;
                // The transaction's lock is taken from the cached holder, which was built with the
                // lock maps; the name and entry transforms are the DEFAULT ones picked above.
                transaction.lock = (Lock) cached.tertiary;
                transaction.nameTransform = nameTransform;
                transaction.entryTransform = entryTransform;
                EntryCache entryCache = new EntryCache("default", entryMap);
                ExtensionRegistry extensionRegistry = new ExtensionRegistry("default", extensionMap);
                TaskRunner taskRunner = new TaskRunner("default", executor, taskMap);
                CodecFactory codecs = new CodecFactory(registry);
                // sync and load receive the same entry cache, extension registry, task runner and
                // codec factory, and PrefStore gets those same instances, so all of them work on
                // one shared state.
                PrefsSyncTask sync = new PrefsSyncTask(context, "default", entryCache, extensionRegistry, codecs, taskRunner, nameTransform, root, syncMap);
                PrefsLoadTask load = new PrefsLoadTask(cached, taskRunner, entryCache, extensionRegistry, transaction, codecs, 0);
                PrefStore prefs = new PrefStore(transaction, sync, entryCache, extensionRegistry, taskRunner, codecs, cached, load);

                // Moves values of legacy SharedPreferences into the new store, then clears them.
                for (SharedPreferences preferences : stores) {
                    // getAll is read once per legacy store, and an empty map skips that store
                    // without opening an editor or clearing anything.
                    Map<String, ?> values = preferences.getAll();
                    if (values.isEmpty()) {
                        continue;
                    }

                    PrefStoreEditor editor = prefs.edit();
                    for (String key : values.keySet()) {
                        Object value = values.get(key);

                        // The checks are separate ifs rather than else-if, so each value is tested
                        // against every type, but these types are disjoint and a value matches at
                        // most one; nulls and other types are skipped. The int and long writes
                        // take the value before the key.
                        if (value instanceof String) {
                            editor.writeString(key, (String) value);
                        }
                        if (value instanceof Set) {
                            editor.writeStringSet(key, (Set) value);
                        }
                        if (value instanceof Integer) {
                            editor.writeInt((Integer) value, key);
                        }
                        if (value instanceof Long) {
                            editor.writeLong((Long) value, key);
                        }
                        if (value instanceof Float) {
                            editor.writeFloat(key, (Float) value);
                        }
                        if (value instanceof Boolean) {
                            editor.writeBoolean(key, (Boolean) value);
                        }
                    }
                    // The legacy store is cleared only after the new store commits. If commit
                    // returns false, its values stay in place so a later run can copy them again.
                    // The clear itself is committed synchronously.
                    if (editor.commit()) {
                        preferences.edit().clear().commit();
                    }
                }
                return prefs;
            }
        }
    }
}
