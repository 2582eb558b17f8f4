/*
 * Bundles many small unrelated roles into one class, where the int kind fixed at construction
 * decides which role an instance plays and how the untyped primary and secondary fields are read.
 * The roles shown here include a cross-process file lock (tryLock, releaseLock), a persisted
 * installation record stored as JSON (getInstallationFile, writeInstallation, readInstallation),
 * rollout tasks handed to a WrappedServerTransport, analytics event routing, and task
 * continuations. Each method casts primary and secondary to the types its role needs, so calling a
 * method on an instance built for another role fails with a ClassCastException.
 */
package app.compat;

import server.WrappedServerTransport;

import app.util.AppPreferences;
import app.util.PreferencesProvider;
import app.util.EventSender;

import util.CaptureErrors;

import navigation.NavGraph;

import installations.TokenResult;
import installations.RegistrationStatus;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import app.ui.ComponentBundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces so that one instance can be registered wherever its role
 * needs a listener, continuation or writer.
 */
public final class AppComponent implements messages.MessageListener, Continuation, SuccessContinuation, listeners.PrefsWriter {
    /**
     * Selects the role; then, toString and the rollout methods switch on it at call time.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    public AppComponent(int kind) {
        this.kind = kind;
        // Kind 7 skips all setup and leaves both fields null.
        if (kind != 7) {
            switch (kind) {
                case 19:
                    app.util2.DelegateHolder delegateHolder = new app.util2.DelegateHolder(16, 0);
                    this.primary = delegateHolder;
                    // The provider wraps the same DelegateHolder that is stored in primary, so
                    // both fields share one holder.
                    this.secondary = new PreferencesProvider(delegateHolder);
                    return;
                // Kinds 20 and 22 and any kind not listed get two separate new AtomicInteger
                // instances.
                case 20:
                case 22:
                default:
                    this.primary = new AtomicInteger();
                    this.secondary = new AtomicInteger();
                    return;
                case 21:
                    this.primary = new AppPreferences(4);
                    // The NavGraph is built over the same AppPreferences instance held in primary.
                    this.secondary = new NavGraph((AppPreferences) this.primary, 10);
                    return;
                case 26:
                    // Uses the JVM temp directory and creates it if absent; the result of mkdirs
                    // is not checked.
                    File file = new File(System.getProperty("java.io.tmpdir"));
                    this.primary = file;
                    if (!file.exists()) {
                        ((File) this.primary).mkdirs();
                    }
                    this.secondary = new ArrayList();
                    return;
            }
        }
    }

    /**
     * Kind 1 only carries a Context; secondary stays null.
     */
    public AppComponent(Context context) {
        this.kind = 1;
        this.primary = context;
        this.secondary = null;
    }
    public AppComponent(providers.ProviderSource providerSource) {
        this.kind = 17;
        // Wrapped in synchronizedMap so single get and put calls from several threads are
        // serialized.
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = providerSource;
    }
    /**
     * Executors are shared by name through the caller's map; for example, two components built
     * with the same name reuse one single-thread pool, so their tasks run one at a time in
     * submission order.
     */
    public AppComponent(String str, listeners.TaskMonitor taskMonitor, ConcurrentHashMap concurrentHashMap) {
        this.kind = 25;
        this.primary = taskMonitor;
        ExecutorService executorService;
        if (concurrentHashMap.containsKey(str)) {
            executorService = (ExecutorService) concurrentHashMap.get(str);
        } else {
            threads.NamedThreadFactory thread = new threads.NamedThreadFactory(this, str);
            executorService = Executors.newFixedThreadPool(1, thread);
            concurrentHashMap.put(str, executorService);
        }
        this.secondary = executorService;
    }

    /**
     * The extra argument is ignored and both fields stay null.
     */
    public AppComponent(int kind, int extra) {
        this.kind = kind;
    }

    /**
     * The argument order here is secondary then primary, the reverse of the (primary, secondary,
     * kind) constructor below, so check which overload a call site uses.
     */
    public AppComponent(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public AppComponent(Object secondary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
    }

    public AppComponent(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Opens or creates generatefid.lock in the app files directory and blocks in lock() until no
     * other process holds it; the returned kind 15 instance keeps the channel in primary and the
     * lock in secondary, which is the layout releaseLock expects. Returns null on failure, so
     * callers must handle a missing lock.
     */
    public static AppComponent tryLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new AppComponent(channel, lock, 15);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Whatever was acquired before the failure is released here, so a failed attempt
            // leaves no open channel or held lock.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException unused) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    /**
     * The byte payload is ignored; only the string is posted to the Handler in secondary, so
     * processing happens on that handler's thread rather than the caller's.
     */
    @Override
    public final void onMessage(String str, byte[] bArr) {
        ((Handler) this.secondary).post(new handlers.PostedMessage(3, this, str));
    }

    /**
     * Routes one analytics event: events with no name are dropped, a missing params bundle becomes
     * an empty one, and the params' _o value picks the receiver, "clx" going to primary and
     * anything else, including null, to secondary. Level 2 is Log.VERBOSE, so the message is only
     * logged when verbose logging is enabled for the tag.
     */
    @Override
    public final void onAnalyticsEvent(int i, Bundle bundle) {
        events.AnalyticsEventListener receiver;
        Locale locale = Locale.US;
        String str = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        String string2 = bundle2.getString("_o");
        if ("clx".equals(string2)) {
            receiver = (events.AnalyticsEventListener) this.primary;
        } else {
            receiver = (events.AnalyticsEventListener) this.secondary;
        }
        if (receiver != null) {
            receiver.onEvent(bundle2, string);
        }
    }

    @Override
    public final void onLogMessage(String str) {
        ((Handler) this.secondary).post(new handlers.PostedMessage(3, this, str));
    }

    /**
     * Both listener methods treat primary as the List of registered callbacks.
     */
    @Override
    public final void removeListener(listeners.TransportCallback transportCallback) {
        ((List) this.primary).remove(transportCallback);
    }

    @Override
    public final void addListener(listeners.TransportCallback transportCallback) {
        ((List) this.primary).add(transportCallback);
    }

    /**
     * Kind 20 sends an ApplyRolloutTask through dispatch, while every other kind sends a
     * QueuedRolloutTask through schedule; the trailing 0 is the only difference from
     * scheduleRolloutAsync, which passes 1.
     */
    public final void scheduleRolloutSync(JSONObject jSONObject, HashSet hashSet, long j) {
        switch (this.kind) {
            case 20:
                ((WrappedServerTransport) this.secondary).dispatch(new rollout.ApplyRolloutTask(this, hashSet, jSONObject, j, 0));
                return;
            default:
                ((WrappedServerTransport) this.secondary).schedule(new rolloutqueue.QueuedRolloutTask(this, hashSet, jSONObject, j, 0));
                return;
        }
    }

    public final void scheduleRolloutAsync(JSONObject jSONObject, HashSet hashSet, long j) {
        switch (this.kind) {
            case 20:
                ((WrappedServerTransport) this.secondary).dispatch(new rollout.ApplyRolloutTask(this, hashSet, jSONObject, j, 1));
                return;
            default:
                ((WrappedServerTransport) this.secondary).schedule(new rolloutqueue.QueuedRolloutTask(this, hashSet, jSONObject, j, 1));
                return;
        }
    }

    /**
     * Follows the same kind 20 dispatch versus schedule split as the two rollout methods above.
     */
    public final void flushRollouts() {
        switch (this.kind) {
            case 20:
                ((WrappedServerTransport) this.secondary).dispatch(new rollout.FlushRolloutTask(this));
                return;
            default:
                ((WrappedServerTransport) this.secondary).schedule(new rolloutqueue.QueuedFlushTask(this));
                return;
        }
    }

    public final auth.AuthResult buildAuthResult() {
        return new auth.AuthResult((String) this.primary, (auth.AuthStatus) this.secondary);
    }

    /**
     * Ignores the finished task and runs the Callable in primary; its return value becomes the
     * continuation's result, and any exception it throws propagates out of then.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        return ((Callable) this.primary).call();
    }

    /**
     * Deletes every pending temp file in secondary; a failed delete is logged and the loop moves
     * on, and the list is cleared afterwards regardless, so failed files are not retried by a
     * later call.
     */
    public final void deleteFiles() {
        List pending = (List) this.secondary;
        for (Object item : pending) {
            CaptureErrors.check(item);
            try {
                ((fi.iki.elonen.NanoHTTPD.TempFile) item).delete();
            } catch (Exception e) {
                logs.FileLogging.logger.log(Level.WARNING, "could not delete file ", e);
            }
        }
        pending.clear();
    }

    /**
     * Creates an empty file named by primary inside the directory held in the ActionState's second
     * field; an existing file is left as is, and an IOException is only logged.
     */
    public final void createMarkerFile() {
        try {
            new File((File) ((firebase.crashlytics.report.ActionState) this.secondary).second, (String) this.primary).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.primary), e);
        }
    }

    /**
     * Three-way result: null for any event other than the release of the back key (key code 4 is
     * KEYCODE_BACK, action 1 is ACTION_UP), TRUE after the listener in secondary is invoked with
     * the ViewGroup in primary, and FALSE when no listener is set.
     */
    public final Boolean onBackKey(KeyEvent keyEvent) {
        if (keyEvent == null || keyEvent.getKeyCode() != 4 || keyEvent.getAction() != 1) {
            return null;
        }
        if (((View.OnClickListener) this.secondary) != null) {
            ((View.OnClickListener) this.secondary).onClick((ViewGroup) this.primary);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Builds one rollout entry for each metadata element, tagged with the snapshot's template
     * version, using only the first affected parameter key. The value is looked up in the primary
     * cache, then the secondary cache, then defaults to an empty string; for example, a key
     * missing from primary but mapped to "blue" in secondary yields "blue". Missing rolloutId or
     * variantId raise a JSONException, which is rethrown as FirebaseRemoteConfigClientException.
     */
    public final rolloutstate.RolloutSnapshot parseRolloutsState(config.ConfigSnapshot snapshot) throws FirebaseRemoteConfigClientException {
        String string;
        int i;
        rolloutstate.RolloutEntryBuilder builder;
        JSONArray jSONArray = snapshot.rolloutsMetadata;
        long j = snapshot.templateVersion;
        HashSet hashSet = new HashSet();
        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                String string2 = jSONObject.getString("rolloutId");
                JSONArray jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray2.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string2, jSONArray2));
                }
                // An empty affectedParameterKeys array yields an empty key here instead of an
                // exception.
                String optString = jSONArray2.optString(0, "");
                config.ConfigSnapshot primaryConfigs = ((config.ConfigCache) this.primary).current();
                String str = null;
                // current() may return null, which is treated the same as the key being absent.
                if (primaryConfigs != null) {
                    try {
                        string = primaryConfigs.values.getString(optString);
                    } catch (JSONException unused) {
                        string = null;
                    }
                } else {
                    string = null;
                }
                // Fall back to the second cache, then to an empty value
                if (string == null) {
                    config.ConfigSnapshot fallbackConfigs = ((config.ConfigCache) this.secondary).current();
                    if (fallbackConfigs != null) {
                        try {
                            str = fallbackConfigs.values.getString(optString);
                        } catch (JSONException unused2) {
                        }
                    }
                    if (str != null) {
                        string = str;
                    } else {
                        string = "";
                    }
                }
                i = rolloutstate.RolloutEntry.id;
                builder = new rolloutstate.RolloutEntryBuilder();
                Objects.requireNonNull(string2, "Null rolloutId");
                builder.rolloutId = string2;
                string2 = jSONObject.getString("variantId");
                Objects.requireNonNull(string2, "Null variantId");
                builder.variantId = string2;
                Objects.requireNonNull(optString, "Null parameterKey");
                builder.parameterKey = optString;
                builder.parameterValue = string;
                builder.templateVersion = j;
                builder.presenceFlags |= 1;
            } catch (JSONException e) {
                throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
            // build() runs outside the try block, so its exceptions are not wrapped.
            hashSet.add(builder.build());
        }
        return new rolloutstate.RolloutSnapshot(hashSet);
    }

    /**
     * The path is computed on the first call and cached in primary; the second null check inside
     * the lock keeps two racing threads from both building it. The storage key in the name gives
     * each app instance its own file.
     */
    public final File getInstallationFile() {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    app.AppInstance appInstance = (app.AppInstance) this.secondary;
                    appInstance.ensureActive();
                    this.primary = new File(appInstance.context.getFilesDir(), "PersistedInstallation." + ((app.AppInstance) this.secondary).storageKey() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Writes the JSON to a temp file in the same directory and renames it over the installation
     * file, so the target is replaced in a single rename and never written in place. Status is
     * stored as an enum ordinal that readInstallation maps back through values(), so reordering
     * RegistrationStatus constants changes the meaning of existing files. JSON and IO failures are
     * swallowed and leave the previous file in place.
     */
    public final void writeInstallation(TokenResult entry) {
        FileOutputStream fileOutputStream;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", entry.status.ordinal());
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            app.AppInstance appInstance = (app.AppInstance) this.secondary;
            appInstance.ensureActive();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", appInstance.context.getFilesDir());
            fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks; a missing or unparsable file becomes an empty
     * JSONObject, which yields a null fid, status ordinal 0, zero timestamps and null tokens.
     */
    public final TokenResult readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
            while (true) {
                int read = fileInputStream.read(bArr, 0, 16384);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            jSONObject = new JSONObject(byteArrayOutputStream.toString());
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String optString = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jSONObject.optString("FisError", null);
        int i = 0; // the entry class has no static id to read here
        ComponentBundle builder = new ComponentBundle(12);
        // These defaults are set first and then overwritten by the parsed values below.
        builder.slotG = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.slotF = 0L;
        builder.slotB = optString;
        RegistrationStatus status = RegistrationStatus.values()[optInt];
        builder.setRegistrationStatus(status);
        builder.slotD = optString2;
        builder.slotE = optString3;
        builder.slotG = optLong;
        builder.slotF = optLong2;
        builder.slotH = optString4;
        return builder.buildStatus();
    }

    /**
     * Counterpart of tryLock: releases the lock held in secondary before closing the channel in
     * primary; an IOException is logged and not rethrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Submits to the named executor and returns a kind 24 component that pairs the resulting
     * Future with the same task monitor.
     */
    public final AppComponent submitTask(Runnable runnable) {
        return new AppComponent(((ExecutorService) this.secondary).submit(runnable), (listeners.TaskMonitor) this.primary, 24);
    }

    /**
     * Kind 3 receives app settings: when they are null it completes with null and sends nothing;
     * otherwise it prepares the EventSender reached through the DeferredCall's owner, sends the
     * report queue on the executor in primary, and completes that sender's completion source.
     * Every other kind treats the value as a Boolean and returns the task from submitting a kind 1
     * DeferredCall to the sender's worker.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        Task forResult;
        switch (this.kind) {
            case 3:
                settings.AppSettings appSettings = (settings.AppSettings) obj;
                if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    forResult = Tasks.forResult(null);
                } else {
                    EventSender.prepare((EventSender) ((AppComponent) ((calls.DeferredCall) this.secondary).owner).secondary);
                    ((EventSender) ((AppComponent) ((calls.DeferredCall) this.secondary).owner).secondary).reportQueue.send(null, (Executor) this.primary);
                    ((EventSender) ((AppComponent) ((calls.DeferredCall) this.secondary).owner).secondary).completion.trySetResult(null);
                    forResult = Tasks.forResult(null);
                }
                return forResult;
            default:
                Boolean bool = (Boolean) obj;
                return ((EventSender) this.secondary).worker.submit(new calls.DeferredCall(1, this, bool));
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 27 instances report the string stored in primary; all other kinds use the
        // default Object text.
        switch (this.kind) {
            case 27:
                return (String) this.primary;
            default:
                return super.toString();
        }
    }
}
