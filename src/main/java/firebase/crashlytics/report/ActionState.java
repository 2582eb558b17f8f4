/*
 * Six untyped Object slots, first through sixth, are shared by many unrelated roles, and the
 * constructor used decides what the slots hold and so which instance methods can run without a
 * ClassCastException or NullPointerException. One group of roles builds events: session events
 * (timestamp, type, app, device, log, rollouts), encoded transport events and device-state
 * records, each checked for required slots before construction. Other roles are a crash-report
 * file store with its directory tree, a report uploader wired by createReportingController and
 * used by uploadReports, a Thrift client call for discovery callbacks, an mDNS record processor
 * that turns TXT data into a Device and a Description before fetching services, a popup menu
 * holder, an asset holder for drawables, and tables of drawable ids used to choose tint colors.
 * Static helpers cover directory creation and recursive deletion, sorting key maps into attribute
 * lists, tinting, and building progress and color-state drawables.
 */
package firebase.crashlytics.report;

import builders.FieldBuilder;

import discovery.AccessLevel;
import discovery.CommonUtil;
import discovery.Description;
import discovery.Device;
import discovery.DeviceCallback;
import discovery.DeviceServices;
import app.device.DiscoveryClientState;
import app.device.FieldMetadata;
import app.device.Route;
import discovery.ServiceDescription;

import transport.EncodedPayload;
import transport.EventTransport;
import transport.TransportEvent;
import transport.TransportRuntime;

import transport.LogFacade;

import state.RolloutsProvider;

import common.AppData;
import common.IdManager;
import common.InstallIds;
import common.ReportDataCapture;
import common.ReportEntry;
import common.SessionState;

import registry.ServiceRegistry;

import metadata.KeyValueStore;
import metadata.LogFileManager;
import metadata.RolloutAssignmentValue;

import model.ApplicationData;
import model.ApplicationExecution;
import model.CrashReport;
import model.CustomAttribute;
import model.DeviceData;
import model.EventApplication;
import model.EventDevice;
import model.EventLog;
import model.LogData;
import model.ProcessDetails;
import model.ReportEvent;
import model.RolloutVariant;
import model.RolloutsData;
import model.RolloutsState;
import model.SessionEvent;

import serialization.ReportJsonTransform;

import sending.ReportQueue;
import sending.ReportSender;

import stats.RecordCounter;

import logger.CrashLogger;

import settings.SettingsController;

import util.KeyComparator;
import util.TraceProcessor;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import widget.ThemeColors;
import widget.UserMetadata;

import core.CallbackMethod;
import core.DiscoveryManager;
import core.DiscoveryStore;
import discovery.EndpointDiscoveryService;
import core.JmdnsExplorer;
import core.KeysMap;

import mdns.MdnsServiceEvent;
import mdnsimpl.MdnsServiceInfoImpl;

import discovery.MdnsServiceInfo;

import camera.ImageReaderWrapper;

import checks.StateChecks;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.ColorUtils;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TTransport;

import org.apache.thrift.protocol.TProtocol;

import discovery.DiscoveryListener;

import app.mdns.MdnsRecord;

import mdns.TxtRecordUtil;

import routes.RouteFactory;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import menu.PopupDismissListener;

import host.DiscoveryCallbacks;
import host.MenuCallback;

import animation.AnimationLogger;

import cct.CctDestination;

import encoding.PayloadEncoding;

import reports.ReportBuilder;

import continuations.ReportContinuation;

import runnables.SendReportRunnable;

import platform.PlatformManager;

import components.ComponentRegistry;
import components.StorageComponent;

import storage.HashServicesProvider;

import filters.DescriptionFilter;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.v4.media.session.n_2;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public final class ActionState {
    /**
     * What each slot holds depends only on the constructor. In the file-store role first is the
     * app files directory, second the root report directory, third open-sessions, fourth reports,
     * fifth priority-reports and sixth native-reports. In the session-event role the slots follow
     * SessionEvent's timestamp, type, app, device, log and rollouts.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    /**
     * Only type 3 and the catch-all branch set anything. Type 3 gives two empty string sets in
     * first and second, with third null. Types 9, 11 and 12 return with every slot null. Any other
     * value fills all six slots with drawable-id arrays. getColorStateListForId searches second,
     * fifth and sixth of these with containsInt.
     */
    public ActionState(int type) {
        if (type != 3) {
            if (type != 9) {
                if (type != 11) {
                    if (type != 12) {
                        this.first = new int[]{2131230869, 2131230867, 2131230793};
                        this.second = new int[]{2131230817, 2131230852, 2131230824, 2131230819, 2131230820, 2131230823,
                                2131230822};
                        this.third = new int[]{2131230866, 2131230868, 2131230810, 2131230862, 2131230863, 2131230864,
                                2131230865};
                        this.fourth = new int[]{2131230842, 2131230808, 2131230841};
                        this.fifth = new int[]{2131230860, 2131230870};
                        this.sixth = new int[]{2131230796, 2131230802, 2131230797, 2131230803};
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Type 3 path. third is set to null explicitly, so a reader of these sets sees no third
        // value.
        this.first = new HashSet<String>();
        this.second = new HashSet<String>();
        this.third = null;
    }

    /**
     * Returns a new session event and never changes report. The log text is attached when the log
     * store has any. Only when custom or internal keys exist is the app part rebuilt, with both
     * key maps as sorted attribute lists; otherwise the app part passes through as it was.
     */
    public static SessionEvent addResourcesData(SessionEvent report, LogFileManager history, UserMetadata userMetadata) {
        // The builder starts as a field-by-field copy of report, so only the slots assigned below
        // differ in the result.
        ActionState builder = new ActionState(report, 0);
        String logString = history.logStore.getLogAsString();
        // A null log leaves fifth as the log the report already carried rather than clearing it;
        // priority 2 is Log.VERBOSE.
        if (logString != null) {
            builder.fifth = new EventLog(logString);
        } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "No log data to include with this event.", null);
        }
        // The keys map is copied into a new HashMap under the store's own lock and wrapped
        // read-only. Writes made by other threads after this point do not reach the event.
        KeyValueStore customKeys = (KeyValueStore) ((AtomicMarkableReference) ((KeysMap) userMetadata.customKeys).mapReference).getReference();
        Map customKeyMap;
        synchronized (customKeys) {
            customKeyMap = Collections.unmodifiableMap(new HashMap<>(customKeys.keys));
        }
        // toSortedEntryList throws NullPointerException on any null key or value, so a malformed
        // store aborts the whole event.
        List localRepoVariantList = toSortedEntryList(customKeyMap);
        KeyValueStore internalKeys = (KeyValueStore) ((AtomicMarkableReference) ((KeysMap) userMetadata.internalKeys).mapReference).getReference();
        Map internalKeyMap;
        synchronized (internalKeys) {
            internalKeyMap = Collections.unmodifiableMap(new HashMap<>(internalKeys.keys));
        }
        List v2List = toSortedEntryList(internalKeyMap);
        // With both lists empty the original EventApplication object is kept in third untouched.
        if (!localRepoVariantList.isEmpty() || !v2List.isEmpty()) {
            EventApplication application = (EventApplication) report.app;
            ApplicationExecution execution = application.execution;
            Boolean background = application.background;
            ProcessDetails processDetails = application.processDetails;
            List processList = application.processList;
            Integer orientation = application.orientation;
            String requiredPropertyMsg;
            // execution is the only property checked here. When it is null the message becomes
            // "Missing required properties: execution" and an IllegalStateException is thrown.
            if (execution == null) {
                requiredPropertyMsg = " execution";
            } else {
                requiredPropertyMsg = "";
            }
            if (!requiredPropertyMsg.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(requiredPropertyMsg));
            }
            // The two sorted lists go in as the second and third arguments; every other value is
            // copied from the original application unchanged.
            builder.third = new EventApplication(execution, localRepoVariantList, v2List, background, processDetails,
                    processList, orientation);
        }
        // buildSessionEvent checks that timestamp, type, app and device are all present; log and
        // rollouts may be null.
        return builder.buildSessionEvent();
    }

    /**
     * Converts each rollout assignment into an entry built through FieldBuilder(23). The first
     * null variantId, rolloutId, parameterKey or parameterValue stops everything with a
     * NullPointerException naming it. With no assignments the very same report instance is
     * returned; otherwise a copy is returned whose rollouts slot holds the new list.
     */
    public static ReportEvent addRolloutAssignments(SessionEvent report, UserMetadata userMetadata) {
        List assignments = ((RolloutsProvider) userMetadata.rolloutsState).getRolloutAssignmentList();
        ArrayList localBuilders = new ArrayList<>();
        for (int n = 0; n < assignments.size(); n++) {
            FieldBuilder builder = new FieldBuilder(23);
            RolloutAssignmentValue assignment = (RolloutAssignmentValue) assignments.get(n);
            String variantId = assignment.variantId;
            if (variantId == null) {
                throw new NullPointerException("Null variantId");
            }
            String rolloutId = assignment.rolloutId;
            if (rolloutId == null) {
                throw new NullPointerException("Null rolloutId");
            }
            // The rollout and variant ids are combined into one RolloutVariant. The key and value
            // are set separately, and revision is copied without a null check.
            builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
            String parameterKey = assignment.parameterKey;
            if (parameterKey == null) {
                throw new NullPointerException("Null parameterKey");
            }
            builder.parameterKey = parameterKey;
            String parameterValue = assignment.parameterValue;
            if (parameterValue == null) {
                throw new NullPointerException("Null parameterValue");
            }
            builder.parameterValue = parameterValue;
            builder.revision = assignment.revision;
            localBuilders.add(builder.build());
        }
        if (localBuilders.isEmpty()) {
            // Identity is kept on the empty path, so no builder is created and no
            // required-property check runs.
            return report;
        }
        ActionState eventBuilder = new ActionState(report, 0);
        // This replaces rather than merges any rollouts data the report already carried.
        eventBuilder.sixth = new RolloutsState(localBuilders);
        return eventBuilder.buildSessionEvent();
    }

    /**
     * Linear scan that stops at the first match. An empty array returns false, and a null array
     * throws NullPointerException from the for-each.
     */
    public static boolean containsInt(int n, int[] arrn) {
        for (int value : arrn) {
            if (value == n) {
                return true;
            }
        }
        return false;
    }

    /**
     * The debug message is logged only when the root itself was deleted. A missing path, or a tree
     * whose root could not be removed, produces no log.
     */
    public static void deleteOldFileSystem(File file) {
        if (file.exists() && deleteRecursively(file)) {
            String message = "Deleted previous Crashlytics file system: " + file.getPath();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Wires the report pipeline: data capture, persistence over fileStore, a transport for the
     * named report stream with JSON payload encoding and the sender's transform, a bounded queue,
     * and the sender. The result is an uploader-role instance with capture in first, persistence
     * in second, sender in third, logs in fourth, user metadata in fifth and the id manager in
     * sixth, which is the layout uploadReports casts to.
     */
    public static ActionState createReportingController(Context context, IdManager idManager, ActionState fileStore,
            AppData appData, LogFileManager logFileManager, UserMetadata userMetadata,
            TraceProcessor traceProcessor, SettingsController settingsController, RecordCounter recordCounter,
            SessionState sessionState) {
        ReportDataCapture dataCapture = new ReportDataCapture(context, idManager, appData, traceProcessor, settingsController);
        ReportPersistence persistence = new ReportPersistence(fileStore, settingsController, sessionState);
        ReportJsonTransform jsonTransform = ReportSender.jsonTransform;
        TransportRuntime.initialize(context);
        EventTransport transport = TransportRuntime.getInstance()
                .newFactory(new CctDestination(ReportSender.primaryDestination, ReportSender.secondaryDestination))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", new PayloadEncoding("json"), ReportSender.reportTransform);
        // Settings are fetched once here and handed to the queue together with the record counter
        // that tracks attempted and dropped reports.
        ReportQueue queue = new ReportQueue(transport, settingsController.getSettings(), recordCounter);
        ReportSender sender = new ReportSender(queue);
        // The trailing 10 is only the constructor's type argument; it is not stored.
        return new ActionState(dataCapture, persistence, sender, logFileManager, userMetadata, idManager, 10);
    }

    /**
     * ColorStateList takes the first state set that matches, so order matters: disabled, pressed,
     * focused, then emptyStates as the catch-all. Disabled uses the disabled variant of a theme
     * color. Pressed and focused both composite the theme color (foreground) over color
     * (background). The catch-all gets color unchanged. If emptyStates came first, every state
     * would resolve to color.
     */
    public static ColorStateList createColorStateList(Context context, int color) {
        int[] colorArray = new int[4];
        int surfaceColor = ThemeUtils.getThemeAttrColor(context, 2130968884);
        int disabledColor = ThemeUtils.getDisabledThemeAttrColor(context, 2130968881);
        int[] disabledStates = ThemeColors.disabledStates;
        colorArray[0] = disabledColor;
        int[] pressedStates = ThemeColors.pressedStates;
        colorArray[1] = ColorUtils.compositeColors(surfaceColor, color);
        int[] focusedStates = ThemeColors.focusedStates;
        colorArray[2] = ColorUtils.compositeColors(surfaceColor, color);
        int[][] states = {disabledStates, pressedStates, focusedStates, ThemeColors.emptyStates};
        colorArray[3] = color;
        return new ColorStateList(states, colorArray);
    }

    /**
     * Builds a three-layer drawable from two drawable ids, scaled to a square of dimenId pixels. A
     * drawable that is already a BitmapDrawable of exactly that size is used as is. Anything else
     * is drawn into a new ARGB_8888 bitmap; for a size of 16 px, a 24 px drawable is drawn with
     * bounds 0..16 and so scaled down.
     */
    public static LayerDrawable createProgressDrawable(ResourceManagerInternal resourceManager, Context context, int dimenId) {
        int size = context.getResources().getDimensionPixelSize(dimenId);
        Drawable drawable = resourceManager.getDrawable(context, 2131230856);
        Drawable drawable1 = resourceManager.getDrawable(context, 2131230857);
        BitmapDrawable backgroundDrawable;
        BitmapDrawable progressDrawable;
        if (drawable instanceof BitmapDrawable && drawable.getIntrinsicWidth() == size
                && drawable.getIntrinsicHeight() == size) {
            backgroundDrawable = (BitmapDrawable) drawable;
            // The progress layer always gets its own BitmapDrawable over the same bitmap. Its
            // horizontal REPEAT tile mode therefore never changes the background layer.
            progressDrawable = new BitmapDrawable(backgroundDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
            backgroundDrawable = new BitmapDrawable(bitmap);
            progressDrawable = new BitmapDrawable(bitmap);
        }
        progressDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryDrawable;
        // The secondary layer follows the same size rule as the background but has no tile mode
        // set.
        if (drawable1 instanceof BitmapDrawable && drawable1.getIntrinsicWidth() == size
                && drawable1.getIntrinsicHeight() == size) {
            secondaryDrawable = (BitmapDrawable) drawable1;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable1.setBounds(0, 0, size, size);
            drawable1.draw(canvas);
            secondaryDrawable = new BitmapDrawable(bitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, secondaryDrawable, progressDrawable});
        // The standard android.R ids let a progress widget find the background, secondary-progress
        // and progress layers. Indexes 0, 1 and 2 match the array order above.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Turns a String-to-String map into an unmodifiable list of CustomAttribute ordered by
     * KeyComparator(4). A null key or value throws NullPointerException saying which one. An empty
     * map gives an empty unmodifiable list. A non-String key or value throws ClassCastException.
     */
    public static List toSortedEntryList(Map map) {
        ArrayList localList = new ArrayList<>();
        // Reserves room for every entry up front so the list does not regrow while it is filled.
        localList.ensureCapacity(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            String value = (String) entry.getValue();
            if (value == null) {
                throw new NullPointerException("Null value");
            }
            localList.add(new CustomAttribute(key, value));
        }
        Collections.sort(localList, new KeyComparator(4));
        return Collections.unmodifiableList(localList);
    }

    /**
     * Static synchronized, so calls through this method run one at a time and the exists, delete
     * and mkdirs steps of two callers cannot mix. An existing directory returns at once. An
     * existing plain file is deleted and replaced by a directory.
     */
    public static synchronized void ensureDirectory(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            String message = "Unexpected non-directory file: " + file + "; deleting file and creating new directory.";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            file.delete();
        }
        // A mkdirs failure, including one caused by a delete that did not succeed, is only logged
        // at error level. Callers still go on to use the path.
        if (!file.mkdirs()) {
            Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + file, null);
        }
    }

    /**
     * Depth-first: children are removed before the parent because File.delete fails on a non-empty
     * directory. Child results are ignored and only the root's delete result is returned.
     * listFiles gives null for a plain file or an I/O error, and in that case the path is deleted
     * directly.
     */
    public static boolean deleteRecursively(File file) {
        File[] arrfile = file.listFiles();
        if (arrfile != null) {
            for (File file2 : arrfile) {
                deleteRecursively(file2);
            }
        }
        return file.delete();
    }

    /**
     * null becomes an immutable empty list. Otherwise Arrays.asList returns a fixed-size view
     * backed by the array: set writes through to the array, and add or remove throw.
     */
    public static List asListOrEmpty(Object[] arrobject) {
        return arrobject == null ? Collections.emptyList() : Arrays.asList(arrobject);
    }

    /**
     * mutate() keeps the tint from spreading to other drawables sharing the same constant state. A
     * null mode falls back to PorterDuff.Mode.SRC_IN, and the filter is fetched while
     * holding the DrawableManager class lock.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable mutated = drawable.mutate();
        if (mode == null) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;
        PorterDuffColorFilter filter;
        synchronized (AppCompatDrawableManager.class) {
            filter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        // setColorFilter replaces any filter already on the mutated drawable, so a second call
        // with another color overrides the first.
        mutated.setColorFilter(filter);
    }

    /**
     * Transport-event role: sixth must already hold the autoMetadata map, or an
     * IllegalStateException is thrown. Putting the same key again overwrites the earlier value.
     */
    public final void addMetadata(String key, String value) {
        Map metadata = (Map) this.sixth;
        if (metadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        metadata.put(key, value);
    }

    /**
     * Collects the name of every missing required slot before throwing, so one exception lists
     * them all. With third and fifth null the message is "Missing required properties:
     * encodedPayload uptimeMillis". second, passed as the Integer argument, is never checked and
     * may be null.
     */
    public final TransportEvent buildEncodedEvent() {
        String missing;
        if (this.first == null) {
            missing = " transportName";
        } else {
            missing = "";
        }
        if (this.third == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (this.fourth == null) {
            missing = missing.concat(" eventMillis");
        }
        if (this.fifth == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (this.sixth == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportEvent((String) this.first, (Integer) this.second, (EncodedPayload) this.third,
                (Long) this.fourth, (Long) this.fifth, (Map) this.sixth);
    }

    /**
     * first (timestamp), second (type), third (app) and fourth (device) are required; fifth (log)
     * and sixth (rollouts) may be null. For example, with only device missing the message is
     * "Missing required properties: device". Slots holding the wrong types fail in the casts below
     * with ClassCastException.
     */
    public final SessionEvent buildSessionEvent() {
        String missing;
        if (this.first == null) {
            missing = " timestamp";
        } else {
            missing = "";
        }
        if (this.second == null) {
            missing = missing.concat(" type");
        }
        if (this.third == null) {
            missing = missing.concat(" app");
        }
        if (this.fourth == null) {
            missing = missing.concat(" device");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new SessionEvent((Long) this.first, (String) this.second, (ApplicationData) this.third,
                (DeviceData) this.fourth, (LogData) this.fifth, (RolloutsData) this.sixth);
    }

    /**
     * first, the Double, is not checked and may be null; second through sixth must all be set. The
     * message starts from whichever slot is first missing. With second present and only third null
     * it reads "Missing required properties: proximityOn".
     */
    public final EventDevice buildDeviceState() {
        String missing;
        if (this.second == null) {
            missing = " batteryVelocity";
        } else {
            missing = "";
        }
        if (this.third == null) {
            missing = missing.concat(" proximityOn");
        }
        if (this.fourth == null) {
            missing = missing.concat(" orientation");
        }
        if (this.fifth == null) {
            missing = missing.concat(" ramUsed");
        }
        if (this.sixth == null) {
            missing = missing.concat(" diskUsed");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new EventDevice((Double) this.first, (Integer) this.second, (Boolean) this.third,
                (Integer) this.fourth, (Long) this.fifth, (Long) this.sixth);
    }

    /**
     * The code is always logged at error level. Only code 1006 goes on to failure handling, which
     * hands the filter from third and the pending callback from fifth to the service in sixth.
     * These are the slots the endpoint-call constructor fills.
     */
    public final void handleConnectionError(int code) throws TException {
        LogFacade.error("EndpointDiscoveryService", "Failed to connect to service updated callback: " + code, null);
        if (code == 1006) {
            EndpointDiscoveryService service = (EndpointDiscoveryService) this.sixth;
            DescriptionFilter filter = (DescriptionFilter) this.third;
            DeviceCallback callback = (DeviceCallback) this.fifth;
            Description description = EndpointDiscoveryService.DESCRIPTION;
            service.handleCallbackFailure(filter, callback);
        }
    }

    /**
     * Makes one blocking Thrift call on client, chosen by the ordinal of the CallbackMethod in
     * first. Ordinal 0 sends servicesUpdate with the filter map and the service list from fourth.
     * Ordinal 1 sends refreshComplete with only the filter map. Any other ordinal throws
     * TException. Both paths write the request, flush, read the reply and return its boolean field
     * 0. Every exception leaves through rethrowUnchecked unchanged.
     */
    public final boolean dispatchEndpointCall(DiscoveryClientState client) {
        try {
            int ordinal = ((CallbackMethod) this.first).ordinal();
            boolean result;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new TException("Method is not found: " + (CallbackMethod) this.first);
                }
                LogFacade.info("EndpointDiscoveryService",
                        "refreshComplete cb:" + DiscoveryListener.callbackToString((DeviceCallback) this.second)
                        + ", filter:" + (DescriptionFilter) this.third, null);
                HashMap filterEntries = ((DescriptionFilter) this.third).entries;
                // The sequence id is incremented on client before use and checked against the
                // reply below. Two calls running at the same time on one client would overwrite
                // each other's id, and the check would fail.
                TMessage message = new TMessage("refreshComplete", (byte) 1, ++client.seqId);
                TProtocol output = client.outputProtocol;
                output.writeMessageBegin(message);
                output.writeStructBegin(new TStruct());
                // A null filter map leaves the field out entirely, so the argument struct holds
                // only the stop marker.
                if (filterEntries != null) {
                    output.writeFieldBegin(FieldMetadata.MAP_FIELD_1);
                    // Type byte 11 is Thrift STRING for both key and value, and the entry count is
                    // written first. Each entry is written as key then value, in HashMap iteration
                    // order.
                    output.writeMapBegin(new TMap((byte) 11, (byte) 11, filterEntries.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) filterEntries.entrySet()) {
                        output.writeString((String) entry.getKey());
                        output.writeString((String) entry.getValue());
                    }
                    output.writeMapEnd();
                    output.writeFieldEnd();
                }
                output.writeFieldStop(); output.writeStructEnd(); output.writeMessageEnd();
                output.getTransport().flush();
                TProtocol input = client.inputProtocol;
                TMessage reply = input.readMessageBegin();
                // Message type 3 is EXCEPTION. The server-side TApplicationException is read, the
                // message end is consumed, and then the exception is thrown.
                if (reply.type == 3) {
                    TApplicationException error = TApplicationException.read(input);
                    input.readMessageEnd();
                    throw error;
                }
                // Code 4 is BAD_SEQUENCE_ID. A reply meant for a different call is rejected before
                // its body is read.
                if (reply.seqid != client.seqId) {
                    throw new TApplicationException(4, "refreshComplete failed: out of sequence response");
                }
                // isSet records whether field 0 arrived. A reply that reaches STOP (type 0)
                // without it throws MISSING_RESULT (5) instead of returning the false default.
                boolean[] isSet = new boolean[1];
                input.readStructBegin();
                result = false;
                while (true) {
                    TField field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        input.readStructEnd();
                        input.readMessageEnd();
                        if (!isSet[0]) {
                            throw new TApplicationException(5, "refreshComplete failed: unknown result");
                        }
                        return result;
                    }
                    // Fields with other ids, or field 0 with a type other than 2 (BOOL), are
                    // skipped instead of failing the parse.
                    if (field.id != 0) {
                        TProtocolUtil.skip(input, fieldType);
                    } else if (fieldType == 2) {
                        result = input.readBool();
                        isSet[0] = true;
                    } else {
                        TProtocolUtil.skip(input, fieldType);
                    }
                    input.readFieldEnd();
                }
            }
            // Ordinal 0 path. fourth must be a non-null list here because the log line calls size
            // on it.
            LogFacade.info("EndpointDiscoveryService",
                    String.format("servicesUpdate: cb=%s filter=%s count=%d",
                    DiscoveryListener.callbackToString((DeviceCallback) this.second), (DescriptionFilter) this.third,
                    Integer.valueOf(((List) this.fourth).size())), null);
            HashMap filterEntries = ((DescriptionFilter) this.third).entries;
            List services = (List) this.fourth;
            TMessage message = new TMessage("servicesUpdate", (byte) 1, ++client.seqId);
            TProtocol output = client.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin(new TStruct());
            if (filterEntries != null) {
                output.writeFieldBegin(FieldMetadata.MAP_FIELD_1_ALT);
                output.writeMapBegin(new TMap((byte) 11, (byte) 11, filterEntries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) filterEntries.entrySet()) {
                    output.writeString((String) entry.getKey());
                    output.writeString((String) entry.getValue());
                }
                output.writeMapEnd();
                output.writeFieldEnd();
            }
            if (services != null) {
                output.writeFieldBegin(FieldMetadata.LIST_FIELD_2);
                // Type 12 is STRUCT. Each ServiceDescription is written inline as a struct, and
                // its device, description and channels fields are each left out when null.
                output.writeListBegin(new TList((byte) 12, services.size()));
                for (ServiceDescription service : (List<ServiceDescription>) services) {
                    output.writeStructBegin(new TStruct());
                    if (service.device != null) {
                        output.writeFieldBegin(ServiceDescription.DEVICE_FIELD);
                        service.device.write(output);
                        output.writeFieldEnd();
                    }
                    if (service.description != null) {
                        output.writeFieldBegin(ServiceDescription.DESCRIPTION_FIELD);
                        service.description.write(output);
                        output.writeFieldEnd();
                    }
                    if (service.channels != null) {
                        output.writeFieldBegin(ServiceDescription.CHANNELS_FIELD);
                        // Channels are written as a list of strings with the count first, in list
                        // order.
                        output.writeListBegin(new TList((byte) 11, service.channels.size()));
                        for (String channel : (List<String>) service.channels) {
                            output.writeString(channel);
                        }
                        output.writeListEnd();
                        output.writeFieldEnd();
                    }
                    output.writeFieldStop();
                    output.writeStructEnd();
                }
                output.writeListEnd();
                output.writeFieldEnd();
            }
            output.writeFieldStop(); output.writeStructEnd(); output.writeMessageEnd();
            output.getTransport().flush();
            TProtocol input = client.inputProtocol;
            TMessage reply = input.readMessageBegin();
            if (reply.type == 3) {
                TApplicationException error = TApplicationException.read(input);
                input.readMessageEnd();
                throw error;
            }
            // Same sequence and error handling as the refreshComplete path, with the call name in
            // the messages.
            if (reply.seqid != client.seqId) {
                throw new TApplicationException(4, "servicesUpdate failed: out of sequence response");
            }
            boolean[] isSet = new boolean[1];
            input.readStructBegin();
            result = false;
            while (true) {
                TField field = input.readFieldBegin();
                byte fieldType = field.type;
                if (fieldType == 0) {
                    input.readStructEnd();
                    input.readMessageEnd();
                    if (!isSet[0]) {
                        throw new TApplicationException(5, "servicesUpdate failed: unknown result");
                    }
                    return result;
                }
                if (field.id != 0) {
                    TProtocolUtil.skip(input, fieldType);
                } else if (fieldType == 2) {
                    result = input.readBool();
                    isSet[0] = true;
                } else {
                    TProtocolUtil.skip(input, fieldType);
                }
                input.readFieldEnd();
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Must run on the main thread, which is checked, and only after fourth holds the reader
     * wrapper. Returns the reader's maximum image count minus the images still outstanding, read
     * under the wrapper's lock; with a maximum of 4 and 3 outstanding it returns 1.
     */
    public final int getAvailableImageCount() {
        CommonUtil.checkMainThread();
        StateChecks.checkState("The ImageReader is not initialized.", this.fourth != null);
        ImageReaderWrapper imageReader = (ImageReaderWrapper) this.fourth;
        synchronized (imageReader.lock) {
            return imageReader.imageReader.getMaxImages() - imageReader.outstandingCount;
        }
    }

    /**
     * Matches a newly seen mDNS service name against the record cache in fifth. A Device is
     * returned only when the cached record is complete, has the same hash and the same sequence,
     * and its uuid is still in the DiscoveryStore. Every other case returns null after setting the
     * new record's state. handleMdnsRecord later does a full service exchange for state 3 and
     * first tries stored services by hash for any other state.
     */
    public final Device processServiceAdded(String serviceName) {
        try {
            String logPrefix = "processServiceAdded ".concat(serviceName);
            MdnsRecord record = MdnsRecord.parse(serviceName);
            // An unparsable name throws IllegalArgumentException, which reaches the caller
            // unchanged through rethrowUnchecked.
            if (record == null) {
                throw new IllegalArgumentException("Could not create a mdns record. Service Name:");
            }
            androidx.lifecycle.L_2 records = (androidx.lifecycle.L_2) this.fifth;
            MdnsRecord localMdnsRecord;
            // The cache lookup holds the cache's lock. Each record field is read under that
            // record's own lock, so the values compared below are taken one at a time rather than
            // as one snapshot.
            synchronized (records) {
                String serviceId;
                synchronized (record) {
                    serviceId = record.serviceId;
                }
                String uuid;
                synchronized (record) {
                    uuid = record.uuid;
                }
                localMdnsRecord = records.b(serviceId, uuid);
            }
            if (localMdnsRecord != null) {
                boolean complete;
                synchronized (localMdnsRecord) {
                    complete = localMdnsRecord.completed;
                }
                String knownHash;
                synchronized (localMdnsRecord) {
                    knownHash = localMdnsRecord.hash;
                }
                String hash;
                synchronized (record) {
                    hash = record.hash;
                }
                // The cached record's hash is the receiver, so a null cached hash throws
                // NullPointerException; a null hash on the new record just compares unequal.
                boolean identical = knownHash.equals(hash);
                int sequence;
                synchronized (record) {
                    sequence = record.sequence;
                }
                boolean sameSequence;
                synchronized (localMdnsRecord) {
                    sameSequence = sequence == localMdnsRecord.sequence;
                }
                String recordHash;
                synchronized (record) {
                    recordHash = record.hash;
                }
                // Looks the hash up in the stored hash services.
                boolean hashKnown = false;
                // The hash counts as known only when the hashservices table has a row with this
                // hash whose hash column is non-empty. A missing registry or provider, or a query
                // exception, leaves it false; exceptions are logged, not thrown. The cursor is
                // closed on every path.
                ComponentRegistry registry = PlatformManager.getComponentRegistry();
                if (registry != null) {
                    HashServicesProvider provider = ((StorageComponent) registry.getComponent(StorageComponent.class))
                            .storage.hashServicesProvider;
                    if (provider != null) {
                        Cursor cursor = null;
                        try {
                            cursor = provider.database.query("hashservices", new String[]{"hash"}, "hash=?",
                                    new String[]{recordHash}, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                hashKnown = !CommonUtil.isEmpty(cursor.getString(0));
                            }
                        } catch (Exception e) {
                            LogFacade.error("AndroidHashServicesProvider", "Fail to query database", e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else {
                        LogFacade.debug("DiscoveryStore", "hash service provider doesn't exist", null);
                    }
                }
                // Complete and identical hash. A differing sequence hands the old and new records
                // to the cache object in fifth and marks the new one 3. A matching sequence
                // returns the stored device when the store still has it, and otherwise does the
                // same hand-off and marks it 3.
                if (complete && identical) {
                    if (!sameSequence) {
                        LogFacade.debug("JmdnsServiceManager", logPrefix + " Known record, different sequence.", null);
                        ((androidx.lifecycle.L_2) this.fifth).c(localMdnsRecord, record);
                        record.state = 3;
                    } else {
                        DiscoveryStore store = (DiscoveryStore) this.fourth;
                        String uuid;
                        synchronized (record) {
                            uuid = record.uuid;
                        }
                        Device device = store.getDevice(uuid, false);
                        if (device != null) {
                            LogFacade.debug("JmdnsServiceManager", logPrefix + " Known record, in DiscoveryStore.", null);
                            return device;
                        }
                        LogFacade.debug("JmdnsServiceManager", logPrefix + " Known record, not in DiscoveryStore.", null);
                        ((androidx.lifecycle.L_2) this.fifth).c(localMdnsRecord, record);
                        record.state = 3;
                    }
                } else {
                    // Cache entry incomplete or hash changed: after the same hand-off, the state
                    // is 2 if the hash is in the hashservices table and 3 if not.
                    LogFacade.debug("JmdnsServiceManager",
                            logPrefix + " Known record, complete=" + complete + " sameHash=" + identical, null);
                    ((androidx.lifecycle.L_2) this.fifth).c(localMdnsRecord, record);
                    record.state = hashKnown ? 2 : 3;
                }
            } else {
                // Unknown record: it is marked 3 and put into the map taken from the cache object,
                // keyed by its serviceName, while holding the cache's lock.
                LogFacade.debug("JmdnsServiceManager", logPrefix + " Unknown record.", null);
                record.state = 3;
                androidx.lifecycle.L_2 knownRecords = (androidx.lifecycle.L_2) this.fifth;
                synchronized (knownRecords) {
                    Map recordMap = knownRecords.a;
                    String key;
                    synchronized (record) {
                        key = record.serviceName;
                    }
                    recordMap.put(key, record);
                }
            }
            return null;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * File-store role: third is the open-sessions directory. resolveFile("s1", "log") returns
     * open-sessions/s1/log. mkdirs creates the subdirectory when needed, and its result is not
     * checked.
     */
    public final File resolveFile(String directory, String name) {
        File base = (File) this.third;
        File file = new File(base, directory);
        file.mkdirs();
        return new File(file, name);
    }

    /**
     * Maps a drawable id to a tint list. Some ids map straight to color resources. Three go
     * through createColorStateList with different base colors. One builds a three-state list from
     * theme attributes. All others are tested for membership in the id arrays in second, fifth and
     * sixth. An id matching nothing returns null.
     */
    public final ColorStateList getColorStateListForId(Context context, int n) {
        if (n == 2131230813) {
            return ContextCompat.getColorStateList(context, 2131099669);
        }
        if (n == 2131230859) {
            return ContextCompat.getColorStateList(context, 2131099672);
        }
        if (n == 2131230858) {
            int[][] arrstate = new int[3][];
            int[] arrn = new int[3];
            ColorStateList themeList = ThemeUtils.getThemeAttrColorStateList(context, 2130968925);
            // When the theme attribute gives a stateful list, its own disabled color and default
            // color are reused. Otherwise disabled and default both come from the single theme
            // color, with the disabled variant from getDisabledThemeAttrColor. The checked state
            // always uses a second theme attribute.
            if (themeList != null && themeList.isStateful()) {
                arrstate[0] = ThemeColors.disabledStates;
                arrn[0] = themeList.getColorForState(arrstate[0], 0);
                arrstate[1] = ThemeColors.checkedStates;
                arrn[1] = ThemeUtils.getThemeAttrColor(context, 2130968883);
                arrstate[2] = ThemeColors.emptyStates;
                arrn[2] = themeList.getDefaultColor();
            } else {
                arrstate[0] = ThemeColors.disabledStates;
                arrn[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130968925);
                arrstate[1] = ThemeColors.checkedStates;
                arrn[1] = ThemeUtils.getThemeAttrColor(context, 2130968883);
                arrstate[2] = ThemeColors.emptyStates;
                arrn[2] = ThemeUtils.getThemeAttrColor(context, 2130968925);
            }
            return new ColorStateList(arrstate, arrn);
        }
        if (n == 2131230801) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130968881));
        }
        if (n == 2131230795) {
            // A base color of 0 is fully transparent. compositeColors then yields the overlay
            // color for pressed and focused, while the default state stays transparent.
            return createColorStateList(context, 0);
        }
        if (n == 2131230800) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130968877));
        }
        // Two ids share one list. The array checks run only for ids not matched above, and they
        // throw NullPointerException unless the instance came from the int constructor's default
        // branch, which fills those slots.
        if (n != 2131230854 && n != 2131230855) {
            if (containsInt(n, (int[]) this.second)) {
                return ThemeUtils.getThemeAttrColorStateList(context, 2130968885);
            }
            if (containsInt(n, (int[]) this.fifth)) {
                return ContextCompat.getColorStateList(context, 2131099668);
            }
            if (containsInt(n, (int[]) this.sixth)) {
                return ContextCompat.getColorStateList(context, 2131099667);
            }
            if (n == 2131230851) {
                return ContextCompat.getColorStateList(context, 2131099670);
            }
            return null;
        }
        return ContextCompat.getColorStateList(context, 2131099671);
    }

    /**
     * Turns a resolved mDNS event into a Device built from TXT keys and the first address, and
     * into a Description. Only when both succeed does it fetch the device's services: by full
     * exchange when the record state is 3, otherwise by the record's hash with exchange as a
     * fallback. It then stores the result in the map in sixth keyed by device uuid, notifies the
     * registry on change, and sets state 1. If either part fails, an error is logged and the
     * record is left untouched.
     */
    public final void handleMdnsRecord(MdnsServiceEvent event) {
        String serviceName = event.name;
        MdnsServiceInfo serviceInfo = event.info;
        // The cached record may be null. It is used only as a fallback source for the device uuid
        // and the service id.
        MdnsRecord record = ((androidx.lifecycle.L_2) this.fifth).a(serviceName);
        TxtRecordUtil txtRecord = new TxtRecordUtil();
        txtRecord.serviceInfo = serviceInfo;
        HashMap map = new HashMap<>();
        MdnsServiceInfoImpl infoImpl = (MdnsServiceInfoImpl) serviceInfo;
        Map properties = infoImpl.getProperties();
        Set keys = properties != null ? properties.keySet() : Collections.emptySet();
        // The keys are copied into a Vector so the loop walks a snapshot. Each value is then
        // re-read under the info's lock.
        Enumeration enumeration = new Vector<>(keys).elements();
        while (true) {
            boolean hasMoreElements = enumeration.hasMoreElements();
            String value = null;
            if (!hasMoreElements) {
                break;
            }
            String key = (String) enumeration.nextElement();
            synchronized (infoImpl) {
                byte[] bytes = (byte[]) infoImpl.getProperties().get(key);
                if (bytes != null) {
                    // A key whose value is the NO_VALUE marker (compared by identity) is recorded
                    // as "true". A missing byte array leaves the value null. Any other value is
                    // decoded over its full length.
                    if (bytes == MdnsServiceInfo.NO_VALUE) {
                        value = "true";
                    } else {
                        value = MdnsServiceInfoImpl.decodeString(0, bytes.length, bytes);
                    }
                }
            }
            map.put(key, value);
        }
        MdnsServiceInfo txtInfo = txtRecord.serviceInfo;
        Device device;
        deviceBuilt: {
            deviceFailed: {
                // Only the first address becomes the route, carrying the service port as the
                // unsecure port. No address at all gives only a debug log and no device.
                if (txtInfo.getAddresses() != null && txtInfo.getAddresses().length != 0) {
                    Route route = RouteFactory.fromAddress(txtInfo.getAddresses()[0].getHostAddress());
                    route.setUnsecurePort(((MdnsServiceInfoImpl) txtInfo).port);
                    // A device needs a TXT map whose dpv entry parses to something other than the
                    // -1 default; an empty map or missing dpv ends here with no device.
                    if (map.isEmpty() || TxtRecordUtil.parseIntOrDefault(-1, (String) map.get("dpv")) == -1) {
                        LogFacade.error("AndroidMdnsUtil", "no discovery version found, return", null);
                    } else {
                        device = new Device();
                        String uuid = (String) map.get("u");
                        // The uuid comes from the u key, or else from the cached record. If both
                        // are empty, the flow breaks out with no device.
                        if (CommonUtil.isEmpty(uuid)) {
                            MdnsRecord txtMdnsRecord = record;
                            if (txtMdnsRecord == null) {
                                LogFacade.error("AndroidMdnsUtil", "Unable to create UUID for Device from TXT record.", null);
                                break deviceFailed;
                            }
                            String recordUuid;
                            synchronized (txtMdnsRecord) {
                                recordUuid = txtMdnsRecord.uuid;
                            }
                            if (CommonUtil.isEmpty(recordUuid)) {
                                LogFacade.error("AndroidMdnsUtil", "Unable to create UUID for Device from Avahi service name.",
                                        null);
                                break deviceFailed;
                            }
                            device.uuid = recordUuid;
                        } else {
                            device.uuid = uuid;
                        }
                        String deviceUuid = device.uuid;
                        // A uuid equal to the local device's uuid is rejected, so a device never
                        // gets built for the local host.
                        if (CommonUtil.isEmpty(deviceUuid) || !deviceUuid.equals(DiscoveryListener.getLocalDeviceUuid())) {
                            String friendlyName = (String) map.get("n");
                            // An empty or missing n key makes the friendly name fall back to the
                            // uuid.
                            if (CommonUtil.isEmpty(friendlyName)) {
                                device.friendlyName = device.uuid;
                            } else {
                                device.friendlyName = friendlyName;
                            }
                            device.setDeviceType(TxtRecordUtil.parseIntOrDefault(0, (String) map.get("t")));
                            device.accountHint = (String) map.get("at");
                            device.category = (String) map.get("c");
                            device.family = (String) map.get("fy");
                            if (map.containsKey("pv")) {
                                device.setProtocolVersion(TxtRecordUtil.parseIntOrDefault(0, (String) map.get("pv")));
                            }
                            if (!CommonUtil.isEmpty("inet")) {
                                // A device is produced only when sp is above 0 and differs from
                                // the unsecure port. With port 5000 and sp 5001, the secure port
                                // is set, the route is added under "inet" and the flow jumps past
                                // the reset. With sp missing, 0, or equal to 5000, there is no
                                // device.
                                int secureMdnsPort = TxtRecordUtil.parseIntOrDefault(-1, (String) map.get("sp"));
                                if (secureMdnsPort > 0 && secureMdnsPort != route.unsecurePort) {
                                    route.setSecurePort(secureMdnsPort);
                                    device.putRoute(route, "inet");
                                    com.bumptech.glide.e_2.Q0(device, (String) map.get("ad"));
                                    break deviceBuilt;
                                }
                                LogFacade.error("AndroidMdnsUtil", "Unable to find secure port for Device: " + device.uuid, null);
                            } else {
                                LogFacade.error("AndroidMdnsUtil", "Unable to create route for Device: " + device.uuid, null);
                            }
                        } else {
                            LogFacade.error("AndroidMdnsUtil", "Unable to populate device with the same UUID as local device",
                                    null);
                        }
                    }
                } else {
                    LogFacade.debug("AndroidMdnsUtil", "No ipv4 address", null);
                }
            }
            // Every outcome except the break out of deviceBuilt reaches this line, so each failure
            // leaves device null.
            device = null;
        }
        Description description;
        descriptionBuilt: {
            descriptionFailed: {
                // The same dpv gate is evaluated again for the description, independent of the
                // device result.
                if ((map.isEmpty() ? -1 : TxtRecordUtil.parseIntOrDefault(-1, (String) map.get("dpv"))) == -1) {
                    LogFacade.error("AndroidMdnsUtil", "no discovery version found, return", null);
                } else {
                    description = new Description();
                    String id = (String) map.get("i");
                    // The service id comes from the i key, or else from the cached record's
                    // serviceId. If both are empty, no description is built.
                    if (CommonUtil.isEmpty(id)) {
                        MdnsRecord txtMdnsRecord = record;
                        if (txtMdnsRecord == null) {
                            LogFacade.error("AndroidMdnsUtil", "Unable to get sid for Description.", null);
                            break descriptionFailed;
                        }
                        String recordServiceId;
                        synchronized (txtMdnsRecord) {
                            recordServiceId = txtMdnsRecord.serviceId;
                        }
                        if (CommonUtil.isEmpty(recordServiceId)) {
                            LogFacade.error("AndroidMdnsUtil", "Unable to get sid for Description", null);
                            break descriptionFailed;
                        }
                        description.serviceId = recordServiceId;
                    } else {
                        description.serviceId = id;
                    }
                    // Only the one service id compared here is accepted; any other id is logged at
                    // info level and gives no description.
                    if (!"amzn.dmgr".equals(description.serviceId)) {
                        LogFacade.info("AndroidMdnsUtil", "Rejecting Description, expected only DeviceManager service", null);
                    } else {
                        // The access level is rejected when it shares any bit with the value
                        // computed from HIDDEN, PROTECTED and LOCAL. isSet entries mark which
                        // optional fields were read: index 0 is access, 3 version, 1 security, 2
                        // flags and 4 minSupportedVersion.
                        int accessLevel = description.accessLevel = TxtRecordUtil.parseIntOrDefault(0, (String) map.get("a"));
                        description.isSet[0] = true;
                        if ((accessLevel & com.bumptech.glide.c_2.p(new AccessLevel[]{AccessLevel.HIDDEN,
                                AccessLevel.PROTECTED, AccessLevel.LOCAL})) != 0) {
                            LogFacade.error("AndroidMdnsUtil",
                                    "Rejecting DeviceManager description, needs to be publicly accessible.", null);
                        } else {
                            short version = description.version = (short) TxtRecordUtil.parseIntOrDefault(0, (String) map.get("v"));
                            description.isSet[3] = true;
                            // The peer's version must be at least 2 and its minimum supported
                            // version at most 2. v=3 with mv=2 is accepted, while v=1 or mv=3 is
                            // rejected. A missing key parses to 0, which fails the version test
                            // but passes the minimum test.
                            if (version < 2) {
                                LogFacade.error("AndroidMdnsUtil",
                                        "Other DeviceManager version is too low to use this version of DeviceManager",
                                        null);
                            } else {
                                description.security = TxtRecordUtil.parseIntOrDefault(0, (String) map.get("s"));
                                description.isSet[1] = true;
                                description.flags = TxtRecordUtil.parseIntOrDefault(0, (String) map.get("f"));
                                description.isSet[2] = true;
                                short minVersion = description.minSupportedVersion =
                                        (short) TxtRecordUtil.parseIntOrDefault(0, (String) map.get("mv"));
                                description.isSet[4] = true;
                                if (minVersion <= 2) {
                                    description.friendlyName = (String) map.get("sn");
                                    break descriptionBuilt;
                                }
                                LogFacade.error("AndroidMdnsUtil",
                                        "Other DeviceManager requires higher version, ignoring service", null);
                            }
                        }
                    }
                }
            }
            // As with the device, only the break out of descriptionBuilt keeps the description;
            // every other path clears it.
            description = null;
        }
        if (device != null && description != null) {
            // The record is looked up again by name rather than reusing the earlier lookup. If
            // none is found, only a warning is logged and the state is not changed.
            MdnsRecord currentRecord = ((androidx.lifecycle.L_2) this.fifth).a(serviceName);
            if (currentRecord == null) {
                LogFacade.warn("JmdnsServiceManager", "Cannot find the record. Service Name: " + serviceName, null);
            } else {
                DeviceServices discoveryResult;
                // State 3, set for unknown records or unknown hashes, forces a full exchange.
                // Other states first try services stored under the record's hash and fall back to
                // exchange when that returns null.
                if (currentRecord.state == 3) {
                    LogFacade.info("JmdnsServiceManager", "Device info only or hash unknown, exchange services", null);
                    discoveryResult = DiscoveryListener.exchangeServices(device, (DiscoveryManager) this.third, "inet",
                            (JmdnsExplorer) this.first, (DiscoveryStore) this.fourth);
                } else {
                    LogFacade.info("JmdnsServiceManager", "Services found with known hash", null);
                    String hash;
                    synchronized (currentRecord) {
                        hash = currentRecord.hash;
                    }
                    discoveryResult = DiscoveryListener.findServicesByHash(device, hash, (DiscoveryStore) this.fourth,
                            (DiscoveryManager) this.third, (JmdnsExplorer) this.first, true);
                    if (discoveryResult == null) {
                        discoveryResult = DiscoveryListener.exchangeServices(device, (DiscoveryManager) this.third, "inet",
                                (JmdnsExplorer) this.first, (DiscoveryStore) this.fourth);
                    }
                }
                // completed is set only when services were obtained, while the state below becomes
                // 1 either way.
                if (discoveryResult != null) {
                    synchronized (currentRecord) {
                        currentRecord.completed = true;
                    }
                    List services = discoveryResult.services;
                    if (services == null) {
                        LogFacade.error("DiscoveryStore", "Invalid input null services, can't sort", null);
                    } else {
                        // Stored and new lists are both sorted with the same comparator, so the
                        // equals check below compares them in the same order.
                        Collections.sort(services, DiscoveryStore.serviceComparator);
                    }
                    // put returns the previous result for this uuid. The registry is notified when
                    // there was none, when the device is no longer the same by isSameDevice, or
                    // when the service lists differ. An identical rediscovery stays silent.
                    DeviceServices previous = (DeviceServices) ((Map) this.sixth).put(discoveryResult.device.uuid,
                            discoveryResult);
                    if (previous == null || !previous.device.isSameDevice(discoveryResult.device)
                            || !previous.services.equals(discoveryResult.services)) {
                        ((ServiceRegistry) ((ServiceRegistry) this.third).callbackRegistry)
                                .onServicesUpdated((JmdnsExplorer) this.first, discoveryResult);
                    }
                }
                currentRecord.state = 1;
            }
            return;
        }
        LogFacade.error("JmdnsServiceManager", "Failed to populate device or description", null);
    }

    /**
     * Loads every persisted report file. Files that throw IOException while being read or parsed
     * are logged and deleted. Each report whose sessionId equals reportTypeName is sent, or every
     * report when reportTypeName is null. Returns a task that completes when every per-report
     * continuation, run on executor, has finished.
     */
    public final Task uploadReports(String reportTypeName, Executor executor) {
        ArrayList filesForUpload = ((ReportPersistence) this.second).loadReportFiles();
        ArrayList reports = new ArrayList<>();
        for (File reportFile : (ArrayList<File>) filesForUpload) {
            try {
                String json = ReportPersistence.readTextFile(reportFile);
                CrashReport report = ReportJsonTransform.parseReport(json);
                String name = reportFile.getName();
                reports.add(new ReportEntry(report, name, reportFile));
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Could not load report file " + reportFile + "; deleting", e);
                reportFile.delete();
            }
        }
        ArrayList tasks = new ArrayList<>();
        for (ReportEntry entry : (ArrayList<ReportEntry>) reports) {
            if (reportTypeName != null && !reportTypeName.equals(entry.sessionId)) {
                continue;
            }
            ReportSender sender = (ReportSender) this.third;
            CrashReport report = (CrashReport) entry.report;
            String installationId = report.installationId;
            int urgent = 0;
            // When either the installation id or the token is missing, both are overwritten from
            // the current install ids, each through its own builder copy, and the entry is rebuilt
            // around the new report.
            if (installationId == null || report.installationToken == null) {
                InstallIds installIds = ((IdManager) this.sixth).getInstallIds();
                CrashReport original = (CrashReport) entry.report;
                ReportBuilder builder = new ReportBuilder(original, 0);
                builder.installationId = installIds.installationId;
                CrashReport withId = builder.build();
                ReportBuilder builder2 = new ReportBuilder(withId, 0);
                builder2.installationToken = installIds.installationToken;
                CrashReport withToken = builder2.build();
                entry = new ReportEntry(withToken, entry.sessionId, entry.file);
            }
            // Naming a session selects the bounded immediate path. A null name sends every report
            // through sendReport.
            if (reportTypeName != null) {
                urgent = 1;
            }
            ReportQueue reportQueue = sender.queue;
            ArrayBlockingQueue pending = reportQueue.queue;
            TaskCompletionSource source;
            // Under the queue's lock the attempted counter is incremented. If the queue is below
            // capacity, a SendReportRunnable is submitted and the task completes with the entry at
            // once, without waiting for the send. When the queue is full, the report is dropped
            // and counted, and the task still completes successfully. With capacity 3 and 3
            // queued, a fourth is dropped.
            synchronized (pending) {
                source = new TaskCompletionSource<>();
                if (urgent != 0) {
                    ((AtomicInteger) reportQueue.counters.attempted).getAndIncrement();
                    if (reportQueue.queue.size() < reportQueue.capacity) {
                        CrashLogger logger = CrashLogger.INSTANCE;
                        logger.debug("Enqueueing report: " + entry.sessionId);
                        logger.debug("Queue size: " + reportQueue.queue.size());
                        reportQueue.executor.execute(new SendReportRunnable(reportQueue, entry, source));
                        logger.debug("Closing task for report: " + entry.sessionId);
                        source.trySetResult(entry);
                    } else {
                        reportQueue.onQueueFull();
                        String message = "Dropping report due to queue being full: " + entry.sessionId;
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        ((AtomicInteger) reportQueue.counters.dropped).getAndIncrement();
                        source.trySetResult(entry);
                    }
                } else {
                    // The non-immediate path passes the completion source to sendReport, which
                    // decides when the task completes.
                    reportQueue.sendReport(entry, source);
                }
            }
            tasks.add(source.getTask().continueWith(executor, new ReportContinuation(this, 4)));
        }
        // whenAll over an empty list completes immediately, so having no report files gives an
        // already finished task.
        return Tasks.whenAll(tasks);
    }

    /**
     * Rejects null with NullPointerException before storing, so third later passes the
     * encodedPayload check in buildEncodedEvent.
     */
    public final void setEncodedPayload(EncodedPayload payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.third = payload;
    }

    public ActionState(Context context, View view) {
        this(context, view, null);
    }

    /**
     * attributes is ignored; both short constructors end in the popup menu constructor.
     */
    public ActionState(Context context, View view, Object attributes) {
        this(context, view, 0);
    }

    /**
     * Generic slot constructor: the values are stored as given, and type is neither stored nor
     * read.
     */
    public ActionState(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int type) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Asset role. The AssetManager comes from the callback's View context; a non-View callback
     * logs a warning and leaves fourth null. second and third start as empty maps, sixth holds the
     * ".ttf" suffix and fifth starts null.
     */
    public ActionState(Drawable.Callback drawableCallback) {
        this.first = new n_2(26, null);
        this.second = new HashMap<>();
        this.third = new HashMap<>();
        this.sixth = ".ttf";
        this.fifth = null;
        if (!(drawableCallback instanceof View)) {
            AnimationLogger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fourth = null;
        } else {
            this.fourth = ((View) drawableCallback).getContext().getAssets();
        }
    }

    /**
     * Discovery role: first is the explorer, second the callbacks and third the manager, which is
     * also cast to ServiceRegistry. fourth is the manager's DiscoveryStore, fifth the record
     * cache, and sixth the uuid-to-services map that handleMdnsRecord fills.
     */
    public ActionState(JmdnsExplorer jmdnsExplorer, DiscoveryCallbacks callbacks, DiscoveryManager service) {
        this.sixth = new HashMap<>();
        this.first = jmdnsExplorer;
        this.second = callbacks;
        this.third = service;
        this.fourth = (DiscoveryStore) ((ServiceRegistry) service).discoveryStore;
        this.fifth = new androidx.lifecycle.L_2(1);
    }

    /**
     * On API 28 and above the root name joins the v2 prefix, File.pathSeparator and the process
     * name, with every character other than letters, digits and dots turned into "_". A process
     * named app.demo:sync therefore gets its own tree, ending in app.demo_sync. Older APIs use the
     * single v1 directory. Application.getProcessName exists only from API 28.
     */
    public ActionState(Context context) {
        this.first = context.getFilesDir();
        String directoryName = Build.VERSION.SDK_INT >= 28
                ? ".com.google.firebase.crashlytics.files.v2" + File.pathSeparator
                + Application.getProcessName().replaceAll("[^a-zA-Z0-9.]", "_")
                : ".com.google.firebase.crashlytics.files.v1";
        File file = new File((File) this.first, directoryName);
        // Each directory goes through ensureDirectory, so a plain file in its place is replaced
        // and a creation failure is only logged.
        ensureDirectory(file);
        this.second = file;
        file = new File((File) this.second, "open-sessions");
        ensureDirectory(file);
        this.third = file;
        file = new File((File) this.second, "reports");
        ensureDirectory(file);
        this.fourth = file;
        file = new File((File) this.second, "priority-reports");
        ensureDirectory(file);
        this.fifth = file;
        file = new File((File) this.second, "native-reports");
        ensureDirectory(file);
        this.sixth = file;
    }

    /**
     * Popup role: first is the context, second the MenuBuilder, third the anchor and fourth the
     * MenuPopupHelper. Both the menu callback and the dismiss listener hold this instance. Gravity
     * 0 is Gravity.NO_GRAVITY. type is not stored.
     */
    public ActionState(Context context, View anchor, int type) {
        this.first = context;
        this.third = anchor;
        MenuBuilder menu = new MenuBuilder(context);
        this.second = menu;
        menu.setCallback(new MenuCallback(this, 2));
        MenuPopupHelper popup = new MenuPopupHelper(context, menu, anchor, false, 2130969670, 0);
        this.fourth = popup;
        popup.setGravity(0);
        popup.setOnDismissListener(new PopupDismissListener(this, 1));
    }

    public ActionState(ReportEvent report, int type) {
        this(report);
    }

    /**
     * Session-event builder role: report must be a SessionEvent, or a ClassCastException is
     * thrown. All six fields are copied so the static helpers can replace only the slots they
     * change.
     */
    public ActionState(ReportEvent report) {
        SessionEvent event = (SessionEvent) report;
        this.first = event.timestamp;
        this.second = event.type;
        this.third = event.app;
        this.fourth = event.device;
        this.fifth = event.log;
        this.sixth = event.rollouts;
    }

    /**
     * Only first is set; the other slots stay null.
     */
    public ActionState(String string) {
        this.first = string;
    }

    /**
     * Endpoint-call role: sixth is the service and first the CallbackMethod that
     * dispatchEndpointCall switches on. second is the current callback, third the filter, fourth
     * the service list and fifth the pending callback used by handleConnectionError.
     */
    public ActionState(EndpointDiscoveryService service, CallbackMethod method, DeviceCallback currentCallback,
            DescriptionFilter filter, List services, DeviceCallback pendingCallback) {
        this.sixth = service;
        this.first = method;
        this.second = currentCallback;
        this.third = filter;
        this.fourth = services;
        this.fifth = pendingCallback;
    }

    /**
     * The unchecked generic cast lets any Throwable, including the checked TException, leave
     * without being wrapped or declared. It never returns normally; callers write throw before the
     * call only so the statement counts as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th2) throws T {
        throw (T) th2;
    }
}
