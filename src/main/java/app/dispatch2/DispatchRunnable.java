/*
 * Runs one deferred job per instance, chosen by the integer type given at construction and applied
 * to the stored target object. Depending on the type, the job shows an in-app message window,
 * gates an update check on backoff, flushes pending preference edits to files and a cache, loads
 * stored preferences into a registry, closes a stream writer, prepares a video encoder, or ticks a
 * playback timer. Every branch casts the target to the type it expects, so a caller must pair each
 * type code with the matching target class. Two of the branches reschedule themselves on a handler
 * and so repeat.
 */
package app.dispatch2;

import animation.DismissAnimationListener;

import bindings.PlayerScreenBinding;

import cache.PrefsWriter;

import app.compat.AppComponent;

import continuation.TaskContinuation;

import kotlin.jvm.internal.Intrinsics;

import display.DelegatesKt;
import display.FiamDisplayConfig;
import display.FiamDisplayHelper;
import display.FiamLayout;
import display.SwipeDismissListener;
import display.TouchDismissListener;

import encoding.KeyEncoder;
import encoding.ValueEncoder;

import files.FileStore;
import files.FileStoreRef;

import app.installations.InstallationsClient;

import loading.PrefsLoadTask;

import mediacodec.MediaDecoder;

import messages.ModalMessage;

import polling.PollingTask;

import app.crashlytics.net.ExtensionRegistry;

import release.ReleaseTask;

import serialization.ValueSerializer;

import slots.FiamSlot;

import storage.PrefsEntry;
import storage.ToolbarBinding;

import app.streaming.DurationProvider;
import app.streaming.TimerController;

import sync.PrefsSyncTask;

import timing.FileStorageHandle;

import updates.CacheConfig;
import updates.PendingAction;
import updates.UpdateChecker;

import writers.AsyncWriter;
import writers.StreamWriter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.ironz.binaryprefs.exception.FileOperationException;
import com.mbridge.msdk.click.p_2;
import com.vungle.ads.internal.presenter.g_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.Lock;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

// Runs one of several deferred tasks, chosen by type, on the given target.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(): 0 to 10 have their own cases, and any other value, negative
     * ones included, falls to the default branch, which expects a FilesPreviewFragment.
     */
    public final int type;
    /**
     * Held as a plain Object and cast inside run(); a target that does not match the type's
     * expected class fails there with a ClassCastException, not at construction.
     */
    public final Object target;

    /**
     * The argument order is target first, then type, which is the reverse of the field order.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case ends in its own return, so no branch falls through into the next.
        switch (this.type) {
            case 0:
                CallbackService callbackService = (CallbackService) this.target;
                FiamController fiamController = callbackService.display;
                FiamDisplayHelper displayHelper = fiamController.displayHelper;
                FiamSlot fiamSlot = callbackService.slot;
                Activity activity = callbackService.activity;
                FiamSlot shownSlot = displayHelper.shownSlot;
                boolean shown;
                // With no slot shown yet, shownSlot is null, which counts as nothing being
                // displayed.
                if (shownSlot != null) {
                    shown = shownSlot.getRootView().isShown();
                } else {
                    shown = false;
                }
                // Only one message window is allowed at a time; a visible earlier slot blocks the
                // new one.
                if (shown) {
                    DelegatesKt.logInfo("Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing() || activity.isDestroyed()) {
                    DelegatesKt.logInfo("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    FiamDisplayConfig fiamDisplayConfig = fiamSlot.getConfig();
                    int windowWidth = fiamDisplayConfig.windowWidth;
                    int windowHeight = fiamDisplayConfig.windowHeight;
                    int windowFlag = fiamDisplayConfig.windowFlag;
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(windowWidth, windowHeight,
                            1003, windowFlag, -3);
                    Rect insets = FiamDisplayHelper.getInsets(activity);
                    // top-gravity messages are placed below the top inset
                    if ((fiamDisplayConfig.windowGravity.intValue() & 0x30) == 48) {
                        layoutParams.y = insets.top;
                    }
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = fiamDisplayConfig.windowGravity;
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    // From here on the slot's root view is attached to the activity's window
                    // manager, and shownSlot is updated only after that succeeds.
                    windowManager.addView(fiamSlot.getRootView(), layoutParams);
                    // Insets are read a second time only to log them.
                    Rect insets2 = FiamDisplayHelper.getInsets(activity);
                    DelegatesKt.logPair("Inset (top, bottom)", insets2.top, insets2.bottom);
                    DelegatesKt.logPair("Inset (left, right)", insets2.left, insets2.right);
                    // Only modal messages get a dismiss listener. A full-width window, where the
                    // configured width is -1, gets a swipe listener; any other width gets a touch
                    // listener that also receives the layout params and window manager.
                    if (fiamSlot instanceof ModalMessage) {
                        AppComponent dismissCallback = new AppComponent(8, displayHelper, fiamSlot);
                        SwipeDismissListener dismissListener;
                        if (fiamDisplayConfig.windowWidth.intValue() == -1) {
                            View dismissView = fiamSlot.getDismissView();
                            dismissListener = new SwipeDismissListener(dismissView, dismissCallback);
                        } else {
                            View dismissView = fiamSlot.getDismissView();
                            dismissListener = new TouchDismissListener(dismissView, dismissCallback, layoutParams,
                                    windowManager, fiamSlot);
                        }
                        fiamSlot.getDismissView().setOnTouchListener(dismissListener);
                    }
                    // Recording the slot here is what makes the check at the top of this case
                    // block the next message.
                    displayHelper.shownSlot = fiamSlot;
                }
                // This check runs after the if/else chain, so it is reached whether the slot was
                // added, already active, or refused for a finishing activity.
                if (callbackService.slot.getConfig().animate) {
                    FiamController fiamController2 = callbackService.display;
                    FiamLayout fiamLayout = fiamController2.layout;
                    Application application = fiamController2.application;
                    ViewGroup rootView = callbackService.slot.getRootView();
                    fiamLayout.getClass();
                    // The view starts fully transparent and is moved up by its own measured
                    // height, e.g. a 200 px view goes to y = -200. The 1 ms animation sets that
                    // start position, and its listener receives the view and the application.
                    rootView.setAlpha(0.0f);
                    rootView.measure(-2, -2);
                    Point point = new Point(0, rootView.getMeasuredHeight() * (-1));
                    rootView.animate().translationX((float) point.x).translationY((float) point.y).setDuration(1L)
                            .setListener(new DismissAnimationListener(rootView, application));
                    return;
                }
                return;
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // s is set only while j is still null; once j is non-null this case does nothing.
                if (appStartTrace.j == null) {
                    appStartTrace.s = true;
                    return;
                }
                return;
            case 2:
                UpdateChecker updateChecker = (UpdateChecker) this.target;
                // When shouldRun() is false the whole check is skipped with nothing rescheduled.
                if (updateChecker.shouldRun()) {
                    CacheConfig cacheConfig = updateChecker.configStore.load();
                    long currentTimeMillis = updateChecker.clock.currentTimeMillis();
                    // If the current time is still before the stored backoff end, no network work
                    // starts and scheduleNext() is called instead.
                    if (new Date(currentTimeMillis).before(cacheConfig.backoffEnd)) {
                        updateChecker.scheduleNext();
                        return;
                    }
                    Task[] continuationTasks = new Task[1];
                    Task[] installationTasks = new Task[2];
                    InstallationsClient installationsClient = (InstallationsClient) updateChecker.installations;
                    // The installation id and token are requested in parallel, and each task is
                    // also kept in its own variable so the continuation can read both results.
                    Task idTask = installationTasks[0] = installationsClient.fetchId();
                    Task tokenTask = installationTasks[1] = installationsClient.fetchToken();
                    // whenAllComplete finishes when both tasks end, failed or not, so
                    // TaskContinuation has to inspect each task's outcome itself.
                    Task whenAllComplete = Tasks.whenAllComplete(installationTasks);
                    TaskContinuation continuation = new TaskContinuation(updateChecker, idTask, tokenTask, 16);
                    ScheduledExecutorService scheduledExecutorService = updateChecker.executor;
                    // The continuation and the final PendingAction both run on the checker's
                    // scheduled executor, one after the other, and PendingAction is handed the
                    // continuation's task.
                    Task continueWithTask = continuationTasks[0] = whenAllComplete.continueWithTask(scheduledExecutorService, continuation);
                    Tasks.whenAllComplete(continuationTasks).continueWith(scheduledExecutorService,
                            new PendingAction(2, updateChecker, continueWithTask));
                    return;
                }
                return;
            case 3:
                ((PollingTask) this.target).delegate.trigger();
                return;
            case 4:
                ((ReleaseTask) this.target).delegate.trigger();
                return;
            case 5:
                PrefsSyncTask prefsSyncTask = (PrefsSyncTask) this.target;
                prefsSyncTask.getClass();
                // Edits are collected into one ordered list: removals with action 3 first, then
                // writes with action 2.
                LinkedList<PrefsEntry> linkedList = new LinkedList<>();
                LinkedList<PrefsEntry> prefsEntryList = new LinkedList<>();
                // Removals carry PrefsEntry.EMPTY_VALUE because only their key is used when
                // applied.
                Iterator<String> it = prefsSyncTask.removedKeys.iterator();
                while (it.hasNext()) {
                    byte[] emptyValue = PrefsEntry.EMPTY_VALUE;
                    prefsEntryList.add(new PrefsEntry(it.next(), 3, emptyValue));
                }
                linkedList.addAll(prefsEntryList);
                HashMap<String, ValueSerializer> hashMap = prefsSyncTask.pendingValues;
                Set<String> keySet = hashMap.keySet();
                LinkedList<PrefsEntry> linkedList2 = new LinkedList<>();
                // Each pending value is serialized here, once per key, before any file is touched.
                for (String pendingKey : keySet) {
                    byte[] serialized = hashMap.get(pendingKey).serialize();
                    linkedList2.add(new PrefsEntry(pendingKey, 2, serialized));
                }
                linkedList.addAll(linkedList2);
                ToolbarBinding toolbarBinding = prefsSyncTask.storage;
                toolbarBinding.getClass();
                // Entries are applied in list order, so a key that is both removed and pending is
                // deleted first and then written, and the write wins.
                for (PrefsEntry prefsEntry2 : linkedList) {
                    int action = prefsEntry2.action;
                    // keys are stored unencrypted (the encoder is only null-checked)
                    ((KeyEncoder) toolbarBinding.keyEncoder).getClass();
                    String key = prefsEntry2.key;
                    if (action == 2) {
                        ((FileStorageHandle) (ValueEncoder) toolbarBinding.valueEncoder).getClass();
                        FileStore fileStore = (FileStore) (FileStoreRef) toolbarBinding.fileStore;
                        fileStore.getClass();
                        byte[] value = prefsEntry2.value;
                        // An empty serialized value is rejected. Throwing here stops the loop, so
                        // later entries are not written and the cache update below never runs.
                        if (value.length == 0) {
                            throw new FileOperationException(p_2.A(key, " key's value is zero bytes for saving"));
                        }
                        File file2 = new File(fileStore.baseDir, key);
                        File file3 = new File(fileStore.backupDir, p_2.A(key, ".bak"));
                        // Before overwriting, the current file is renamed to key + ".bak" in the
                        // backup directory, after any older backup is deleted.
                        if (file2.exists()) {
                            if (file3.exists()) {
                                file3.delete();
                            }
                            file2.renameTo(file3);
                        }
                        FileChannel fileChannel = null;
                        RandomAccessFile randomAccessFile = null;
                        try {
                            try {
                                randomAccessFile = new RandomAccessFile(file2, "rw");
                                // The file is truncated to zero and then mapped at exactly
                                // value.length bytes, so a value shorter than the old one leaves
                                // no stale tail.
                                randomAccessFile.setLength(0L);
                                fileChannel = randomAccessFile.getChannel();
                                MappedByteBuffer map = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0L, value.length);
                                map.put(value);
                                fileChannel.write(map);
                                map.force();
                            } catch (Exception writeError) {
                                // Any write failure is wrapped in FileOperationException. The
                                // outer handler closes what was opened and rethrows, leaving the
                                // .bak file in place.
                                throw new FileOperationException(writeError);
                            }
                        } catch (Throwable th) {
                            try {
                                if (randomAccessFile != null) {
                                    randomAccessFile.close();
                                }
                                if (fileChannel != null) {
                                    fileChannel.close();
                                }
                            } catch (Exception ignored) {
                            }
                            throw th;
                        }
                        try {
                            // Reaching this point means the write succeeded, so both handles are
                            // non-null. Close errors are ignored because the data was already
                            // forced to storage.
                            randomAccessFile.close();
                            fileChannel.close();
                        } catch (Exception ignored) {
                        }
                        // the new value is written, so the backup is no longer needed
                        if (file3.exists()) {
                            file3.delete();
                        }
                    } else if (action == 3) {
                        FileStore fileStore2 = (FileStore) (FileStoreRef) toolbarBinding.fileStore;
                        fileStore2.getClass();
                        try {
                            // Deleting a key that has no file is a no-op, and only real errors
                            // during deletion raise FileOperationException.
                            File file4 = new File(fileStore2.baseDir, key);
                            if (file4.exists()) {
                                file4.delete();
                            }
                        } catch (Exception deleteError) {
                            throw new FileOperationException(deleteError);
                        }
                    }
                }
                // The in-memory cache is changed only after every file operation above has
                // succeeded, so it never shows an edit whose file write failed.
                Iterator<PrefsEntry> it2 = linkedList.iterator();
                while (it2.hasNext()) {
                    PrefsEntry syncedEntry = it2.next();
                    String entryKey = syncedEntry.key;
                    PrefsWriter prefsWriter = prefsSyncTask.cache;
                    int entryAction = syncedEntry.action;
                    if (entryAction == 3) {
                        prefsWriter.remove(entryKey);
                    }
                    if (entryAction == 2) {
                        prefsWriter.put(entryKey, syncedEntry.value);
                    }
                }
                return;
            case 6:
                PrefsLoadTask prefsLoadTask = (PrefsLoadTask) this.target;
                ExtensionRegistry extensionRegistry = prefsLoadTask.registry;
                ToolbarBinding toolbarBinding2 = prefsLoadTask.storage;
                ((Lock) toolbarBinding2.lock).lock();
                try {
                    HashSet storedKeys = toolbarBinding2.storedKeys();
                    // All stored entries are reloaded only when the registry lacks at least one
                    // stored key. If it already holds every key, nothing is read, deserialized or
                    // added to the tracker.
                    if (!Collections.unmodifiableSet(extensionRegistry.entries.keySet()).containsAll(storedKeys)) {
                        for (PrefsEntry loadedEntry : (ArrayList<PrefsEntry>) toolbarBinding2.readAll()) {
                            String key2 = loadedEntry.key;
                            byte[] storedValue = loadedEntry.value;
                            // Each stored value is deserialized with its key, written into the
                            // registry over any existing entry, and the key is recorded as loaded.
                            Object decoded = prefsLoadTask.serializer.deserialize(key2, storedValue);
                            extensionRegistry.entries.put(key2, decoded);
                            prefsLoadTask.tracker.loadedKeys.add(key2);
                        }
                    }
                    return;
                } finally {
                    toolbarBinding2.unlock();
                }
            case 7:
                StreamWriter streamWriter = (StreamWriter) this.target;
                try {
                    // Buffered bytes are written out only when a sink exists and the buffer is
                    // non-empty.
                    if (streamWriter.sink != null && streamWriter.buffer.size > 0) {
                        streamWriter.sink.write(streamWriter.buffer, streamWriter.buffer.size);
                    }
                } catch (IOException writeError) {
                    ((AsyncWriter) streamWriter.exceptionHandler).onException(writeError);
                }
                streamWriter.buffer.getClass();
                try {
                    // Each of the three steps, flush, sink close and socket close, has its own
                    // try. An IOException goes to the exception handler and the next step still
                    // runs.
                    if (streamWriter.sink != null) {
                        streamWriter.sink.close();
                    }
                } catch (IOException sinkCloseError) {
                    ((AsyncWriter) streamWriter.exceptionHandler).onException(sinkCloseError);
                }
                try {
                    if (streamWriter.socket != null) {
                        streamWriter.socket.close();
                        return;
                    }
                    return;
                } catch (IOException socketCloseError) {
                    ((AsyncWriter) streamWriter.exceptionHandler).onException(socketCloseError);
                    return;
                }
            case 8:
                AsyncWriter asyncWriter = (AsyncWriter) this.target;
                asyncWriter.getClass();
                // The reader task is started before the stream limit is raised.
                asyncWriter.executor.execute(asyncWriter.readerTask);
                synchronized (asyncWriter.lock) {
                    // Setting the limit to Integer.MAX_VALUE under the lock lets
                    // startPendingStreams() start every stream that was waiting on the limit.
                    asyncWriter.maxConcurrentStreams = Integer.MAX_VALUE;
                    asyncWriter.startPendingStreams();
                }
                asyncWriter.getClass();
                return;
            case 9:
                MediaDecoder mediaDecoder = (MediaDecoder) this.target;
                try {
                    // The encoder is fixed at 1280x720 AVC, 500000 bit/s, 30 frames per second,
                    // with a key-frame interval of 1.
                    MediaFormat format = MediaFormat.createVideoFormat("video/avc", 1280, 720);
                    format.setInteger("color-format", 2130708361);
                    format.setInteger("bitrate", 500000);
                    format.setInteger("frame-rate", 30);
                    format.setInteger("i-frame-interval", 1);
                    mediaDecoder.codec = MediaCodec.createEncoderByType("video/avc");
                    mediaDecoder.codec.configure(format, null, null, 1);
                    // MediaCodec requires the input surface to be created after configure() and
                    // before start(). Frames reach the encoder through this surface.
                    mediaDecoder.outputSurface = mediaDecoder.codec.createInputSurface();
                    mediaDecoder.codec.start();
                    return;
                } catch (Exception prepareError) {
                    // A failure at any step is only logged with a "prepare: " prefix under the tag
                    // "TLogs"; codec and outputSurface may be left set from the steps that did
                    // succeed.
                    p_2.B(prepareError, new StringBuilder("prepare: "), "TLogs");
                    return;
                }
            case 10:
                TimerController staticMethodAppFileDescriptionActivity = (TimerController) this.target;
                if (staticMethodAppFileDescriptionActivity.isRunning()) {
                    DurationProvider durationProvider = staticMethodAppFileDescriptionActivity.primaryDuration;
                    // Each duration provider counts only when it is non-null; for example 3000
                    // from the primary and 2000 from the secondary give 5000, and none gives 0.
                    long totalDuration = durationProvider != null ? 0 + durationProvider.getDuration() : 0;
                    DurationProvider durationProvider2 = staticMethodAppFileDescriptionActivity.secondaryDuration;
                    if (durationProvider2 != null) {
                        totalDuration += durationProvider2.getDuration();
                    }
                    // The total goes to the callback handler, and the tick runnable is queued
                    // again 500 ms later on the shared static tickHandler, so updates repeat while
                    // the timer runs.
                    staticMethodAppFileDescriptionActivity.callbackHandler.post(
                            new g_2(staticMethodAppFileDescriptionActivity, totalDuration, 1));
                    TimerController.tickHandler.postDelayed(staticMethodAppFileDescriptionActivity.tickRunnable, 500L);
                    return;
                } else {
                    // When the timer is not running, 0 is reported and no tick is queued, which
                    // ends the repeating loop.
                    staticMethodAppFileDescriptionActivity.callbackHandler.post(
                            new g_2(staticMethodAppFileDescriptionActivity, 0L, 1));
                    return;
                }
            default:
                FilesPreviewFragment filesPreviewFragment = (FilesPreviewFragment) this.target;
                // Only an IllegalStateException from reading the video position or setting the
                // progress bar is caught; a missing binding throws outside that catch.
                try {
                    PlayerScreenBinding binding = filesPreviewFragment.binding;
                    if (binding == null) {
                        // An unset binding raises the uninitialized-property exception, and the
                        // throw null after it only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = binding.brightnessSeekBar;
                    PlayerScreenBinding binding2 = filesPreviewFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBar.setProgress(binding2.videoView.getCurrentPosition());
                } catch (IllegalStateException ignored) {
                }
                PlayerScreenBinding binding3 = filesPreviewFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same playback position, in milliseconds, is shown as minutes and seconds in
                // the label.
                String positionText = FilesPreviewFragment.formatMillisAsMinSec(binding3.videoView.getCurrentPosition());
                binding3.labelTwo.setText(positionText);
                // This same instance is posted again after 1000 ms on every run, so the update
                // repeats about once a second; nothing in this method stops the loop.
                filesPreviewFragment.getMainHandler().postDelayed(this, 1000L);
                return;
        }
    }
}
