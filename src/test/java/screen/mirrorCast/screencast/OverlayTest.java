/*
 * Runs the app's overlay services for real: Robolectric only records startService and stopService
 * intents, so the tests replay them through ServiceControllers kept one per class in the running
 * map. After each replay the map is published as the activity manager's running-services list,
 * which the app reads to set its switches. The tests reach the player or browser screen, pass the
 * overlay-permission dialog, then drive the bubble, brush and face camera with synthesised touch
 * events. Windows are checked against the views the shadow window manager holds. The camera test
 * registers a fake front camera before the bubble starts.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import screen.mirrorCast.screencast.brushAndCamera.BrushCanvasService;
import screen.mirrorCast.screencast.brushAndCamera.FaceCamServiceSha;
import screen.mirrorCast.screencast.brushAndCamera.FloatingService;
import screen.mirrorCast.screencast.brushAndCamera.brushPkg.BrushCanvasView;
import screen.mirrorCast.screencast.brushAndCamera.brushPkg.BrushColorfulSeekBar;

/** The overlays: the floating bubble reached from the player and browser screens' switches, its brush and its face camera. */
public class OverlayTest extends AppTest {

    /** The services the app has started, as the system keeps them: one instance per class, gone once stopped. */
    private final Map<Class<?>, ServiceController<? extends Service>> running = new HashMap<>();

    /** Delivers every intent the app has passed to startService to its overlay service, as the system would. */
    @SuppressWarnings("unchecked")
    private void deliverStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Start intents come out in the order they were sent; null means the queue is empty.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Only the overlays are run here; the screen's other services are left alone.
            if (!intent.getComponent().getClassName().contains(".brushAndCamera.")) continue;
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            ServiceController<? extends Service> controller = running.get(type);
            // The first start builds and creates the service; later starts reuse it, so onCreate
            // runs once per instance.
            if (controller == null) {
                controller = Robolectric.buildService(type, intent).create();
                running.put(type, controller);
            }
            // Runs onStartCommand with flags 0 and start id 1 for every delivery; the intent
            // replaces the controller's previous one.
            controller.withIntent(intent).startCommand(0, 1);
            // A service that called stopSelf during this command is destroyed and forgotten at
            // once, so the map never holds stopped instances.
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                running.remove(type);
            }
            // Lets work the service posted to the main looper run before the next intent is
            // handled.
            Flow.idle(100);
        }
        // A service stopped from outside (stopService) ends too.
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            // remove gives null for a class never run here, such as a skipped service, which is
            // then ignored.
            ServiceController<? extends Service> controller = running.remove(Class.forName(intent.getComponent().getClassName()));
            if (controller != null) controller.destroy();
        }
        // Published after both queues are drained, so the list matches what survived.
        listRunning(running.keySet().toArray(new Class<?>[0]));
    }

    /** What ActivityManager.getRunningServices answers. */
    private static void listRunning(Class<?>... services) {
        // The list replaces any earlier one; with no arguments the system reports no running
        // services.
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (Class<?> type : services) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(RuntimeEnvironment.getApplication(), type);
            list.add(info);
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    private static List<View> overlayViews(Service service) {
        // The shadow window manager records views added through addView, so a view in this list is
        // an open overlay window.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and meta state 0; x and y are relative to the
        // view.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(View view) {
        // Down and up with no pause between them, so the bubble takes it as a tap, not a drag.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
    }

    /** Home, through the mirror side's tour, to the player screen. */
    private static Activity toPlayer() throws Exception {
        Activity activity = Flow.toHome();
        Flow.idle(3000);
        while (Flow.clickText(activity, "Next")) Flow.idle(3500);
        activity.findViewById(R.id.card_player).performClick();
        Flow.idle(1500);
        return activity;
    }

    /** The player screen's switch, through the overlay permission, to the bubble. */
    private FloatingService startBubble(Activity activity) throws Exception {
        SwitchCompat floating = activity.findViewById(R.id.switch_view);
        // Without the overlay permission the switch asks for it and starts nothing.
        ShadowSettings.setCanDrawOverlays(false);
        floating.performClick();
        Flow.idle(500);
        deliverStarts();
        // Nothing may start while the permission is missing.
        assertTrue(running.toString(), running.isEmpty());
        // Allowing opens the system's overlay settings; coming back with it granted starts the bubble.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Flow.clickText(ask.getWindow().getDecorView(), "Allow"));
        Flow.idle(500);
        // The player screen opens the settings for a result, which is why the answer can be fed
        // back below.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // The system lists a service as running as soon as it is asked to start it, and the app reads
        // that list right after its start request.
        listRunning(FloatingService.class);
        // The result code is CANCELED, yet the bubble starts, so the permission state decides, not
        // the code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Flow.idle(500);
        deliverStarts();
        // Throws if the bubble never started, ending the test there.
        FloatingService bubble = (FloatingService) running.get(FloatingService.class).get();
        assertTrue(overlayViews(bubble).contains(bubble.getFloatingView()));
        return bubble;
    }

    @Test
    public void switchAsksForOverlayPermissionThenBubbleOpensBrushAndCameraAndDustbinStopsAll() throws Exception {
        Activity activity = toPlayer();
        FloatingService bubble = startBubble(activity);

        // A tap on the bubble opens its menu; its entries start the brush and the face camera.
        View icon = bubble.getFloatingView().findViewById(R.id.overlay_bubble_icon);
        tap(icon);
        bubble.getFloatingView().findViewById(R.id.overlay_menu_brush).performClick();
        deliverStarts();
        assertNotNull(running.get(BrushCanvasService.class));
        // Each menu entry is reached through a fresh tap on the bubble icon.
        tap(icon);
        bubble.getFloatingView().findViewById(R.id.overlay_menu_camera).performClick();
        deliverStarts();
        assertNotNull(running.get(FaceCamServiceSha.class));

        // Dragging shows the dustbin; dropping the bubble on it stops all three and says so.
        List<String> said = new ArrayList<>();
        // Registered before the drop so the stop announcement on the "SERVICE" action is caught;
        // each receipt adds its SERVICE_STOP extra.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                said.add(intent.getStringExtra("SERVICE_STOP"));
            }
        }, new IntentFilter("SERVICE"));
        touch(icon, MotionEvent.ACTION_DOWN, 10, 10);
        // The bubble tells a drag from a tap by the wall clock (System.currentTimeMillis), which the
        // looper's idling does not move.
        Thread.sleep(250);
        // Moves the finger 30 px down; with the sleep above this counts as a drag.
        touch(icon, MotionEvent.ACTION_MOVE, 10, 40);
        Flow.idle(100);
        // The window that appears while dragging is the dustbin, reached through getMenuView.
        assertTrue(overlayViews(bubble).contains(bubble.getMenuView()));
        // Then onto the dustbin, wherever the window manager shows it.
        int[] from = new int[2];
        int[] to = new int[2];
        bubble.getFloatingView().getLocationOnScreen(from);
        bubble.getMenuView().getLocationOnScreen(to);
        // Adds the gap between the two windows to the last finger point; with the bubble at
        // (0,100) and the dustbin at (300,900) the finger goes to (310,840).
        touch(icon, MotionEvent.ACTION_MOVE, 10 + to[0] - from[0], 40 + to[1] - from[1]);
        Flow.idle(100);
        touch(icon, MotionEvent.ACTION_UP, 10 + to[0] - from[0], 40 + to[1] - from[1]);
        deliverStarts();
        assertTrue(running.toString(), running.isEmpty());
        // Exactly one announcement, "stop", for all three services.
        assertEquals(List.of("stop"), said);
    }

    @Test
    public void browserSwitchSendsToTheOverlaySettingsAndOnceGrantedStartsTheBubble() throws Exception {
        Activity activity = Flow.toHome();
        Flow.idle(3000);
        while (Flow.clickText(activity, "Next")) Flow.idle(3500);
        activity.findViewById(R.id.card_browser).performClick();
        Flow.idle(1500);
        // The browser screen has its own switch id and its own permission flow.
        SwitchCompat floating = activity.findViewById(R.id.mjpeg_switch_floating_widget);
        ShadowSettings.setCanDrawOverlays(false);
        floating.performClick();
        Flow.idle(500);
        deliverStarts();
        assertTrue(running.toString(), running.isEmpty());
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow"));
        Flow.idle(500);
        // This screen opens the system's overlay settings for the app and waits for no answer.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The settings are opened for this app's package only.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // Granted there, the user comes back: the switch shows what runs (nothing yet), and on again starts the bubble.
        ShadowSettings.setCanDrawOverlays(true);
        // Runs the activity back to the foreground as a return from settings would, so the screen
        // syncs its switch.
        Start.controller.pause().stop().restart().start().resume();
        Flow.idle(500);
        deliverStarts();
        // Nothing runs and the published list is empty, so the switch must be off.
        assertFalse(floating.isChecked());
        assertTrue(running.toString(), running.isEmpty());
        // With the permission granted the second click starts the bubble directly.
        floating.performClick();
        Flow.idle(500);
        deliverStarts();
        FloatingService bubble = (FloatingService) running.get(FloatingService.class).get();
        assertTrue(overlayViews(bubble).contains(bubble.getFloatingView()));
    }

    /** A finger down and up at this share of the bar's width. */
    private static void slide(SeekBar bar, float share) {
        // Touches at share of the width, half the height: a 1000 px bar at 0.3 is hit at x 300.
        // Down and up with no move set the bar to that point.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * share, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * share, bar.getHeight() / 2f);
    }

    private static void stroke(View canvas) {
        // One down, move, up sequence makes a single stroke.
        touch(canvas, MotionEvent.ACTION_DOWN, 50, 50);
        touch(canvas, MotionEvent.ACTION_MOVE, 120, 90);
        touch(canvas, MotionEvent.ACTION_UP, 150, 160);
    }

    private static int tint(ImageView view) {
        // Reads the tint's default colour; a view without a tint list would throw here.
        return view.getImageTintList().getDefaultColor();
    }

    private BrushCanvasService openBrush(FloatingService bubble) throws Exception {
        tap(bubble.getFloatingView().findViewById(R.id.overlay_bubble_icon));
        bubble.getFloatingView().findViewById(R.id.overlay_menu_brush).performClick();
        deliverStarts();
        BrushCanvasService brush = (BrushCanvasService) running.get(BrushCanvasService.class).get();
        assertTrue(overlayViews(brush).contains(brush.getOverlayView()));
        // Lets the brush overlay finish its setup before the caller touches it.
        Flow.idle(200);
        return brush;
    }

    @Test
    public void brushStrokeEnablesUndoUndoEnablesRedoAndPenSettingsOutliveTheService() throws Exception {
        Activity activity = toPlayer();
        FloatingService bubble = startBubble(activity);
        BrushCanvasService brush = openBrush(bubble);
        int white = activity.getColor(R.color.White);
        int grey = activity.getColor(R.color.default_grey);

        // The pen opens its panel: a size and a colour picked there are what the next stroke uses.
        brush.penButton.performClick();
        Flow.idle(200);
        SeekBar size = brush.blurSeekBar;
        BrushColorfulSeekBar colour = (BrushColorfulSeekBar) brush.getOverlayView().findViewById(R.id.fill_color_seekbar);
        slide(size, 0.3f);
        slide(colour, 0.3f);
        // The colour actually chosen is read back from the bar, so the test does not depend on the
        // bar's colour scale.
        int picked = colour.colorAt(colour.getProgress());
        int width = size.getProgress();
        // Guards that both slides changed something, so the checks below are not met by a zero
        // width or black.
        assertTrue(width > 0 && picked != Color.BLACK);

        // The step-back button (btn_redo) shows white once there is a stroke; stepping back hides the
        // stroke and lights the step-forward button (btn_close).
        BrushCanvasView canvas = brush.canvasView;
        stroke(canvas);
        // currentIndex counts visible strokes; one stroke makes it 1, and that stroke's paint is
        // at index 0.
        assertEquals(1, canvas.currentIndex);
        assertEquals(picked, canvas.paints.get(0).getColor());
        assertEquals(width, canvas.paints.get(0).getStrokeWidth(), 0f);
        ImageView back = brush.getOverlayView().findViewById(R.id.btn_redo);
        ImageView forward = brush.getOverlayView().findViewById(R.id.btn_close);
        assertEquals(white, tint(back));
        assertEquals(grey, tint(forward));
        back.performClick();
        // Stepping back lowers the count to 0.
        assertEquals(0, canvas.currentIndex);
        assertEquals(grey, tint(back));
        assertEquals(white, tint(forward));

        // The switch off stops the overlays; on again, the new brush's pen has the same size and colour.
        SwitchCompat floating = activity.findViewById(R.id.switch_view);
        floating.performClick();
        Flow.idle(300);
        // Cleared before delivery so the stopped overlays are no longer reported as running.
        listRunning();
        deliverStarts();
        assertTrue(running.toString(), running.isEmpty());
        // Listed before the click, as in startBubble, because the app reads the list right after
        // its start request.
        listRunning(FloatingService.class);
        floating.performClick();
        Flow.idle(300);
        deliverStarts();
        // A new brush instance, since the old one was destroyed with the switch off.
        brush = openBrush((FloatingService) running.get(FloatingService.class).get());
        brush.penButton.performClick();
        Flow.idle(200);
        // The fresh service's pen panel opens with the width and colour picked on the old one.
        assertEquals(width, brush.blurSeekBar.getProgress());
        assertEquals(picked, tint(brush.penButton));
        stroke(brush.canvasView);
        assertEquals(picked, brush.canvasView.paints.get(0).getColor());
        assertEquals(width, brush.canvasView.paints.get(0).getStrokeWidth(), 0f);
    }

    @Test
    public void faceCamShowsItsPreviewMovesWithTheFingerAndCloses() throws Exception {
        Activity activity = toPlayer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registered before the bubble starts, so the camera service finds the camera when it
        // asks.
        frontCamera();
        FloatingService bubble = startBubble(activity);
        tap(bubble.getFloatingView().findViewById(R.id.overlay_bubble_icon));
        bubble.getFloatingView().findViewById(R.id.overlay_menu_camera).performClick();
        deliverStarts();
        Flow.idle(1000);
        FaceCamServiceSha cam = (FaceCamServiceSha) running.get(FaceCamServiceSha.class).get();
        assertTrue(overlayViews(cam).contains(cam.overlayView));
        assertTrue(cam.getViewFinder().getMainView() instanceof PreviewView);
        // CameraX opens the camera on threads of its own.
        for (int i = 0; i < 30 && cam.getCameraHolder() == null; i++) {
            Thread.sleep(100);
            Flow.idle(100);
        }
        assertNotNull(cam.getCameraHolder());

        // A finger on the preview carries the bubble's window along.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) cam.overlayView.getLayoutParams();
        int x = params.x;
        int y = params.y;
        // The finger moves 40 px right and 70 px down (60-20, 90-20), so the window must move by
        // exactly that.
        touch(cam.getViewFinder(), MotionEvent.ACTION_DOWN, 20, 20);
        touch(cam.getViewFinder(), MotionEvent.ACTION_MOVE, 60, 90);
        touch(cam.getViewFinder(), MotionEvent.ACTION_UP, 60, 90);
        Flow.idle(100);
        params = (WindowManager.LayoutParams) cam.overlayView.getLayoutParams();
        assertEquals(x + 40, params.x);
        assertEquals(y + 70, params.y);

        cam.overlayView.findViewById(R.id.closeOverlayBtn_ipl).performClick();
        deliverStarts();
        // Closing makes the service stop itself, so deliverStarts destroys it and drops it from
        // the map.
        assertNull(running.get(FaceCamServiceSha.class));
        assertFalse(overlayViews(bubble).contains(cam.overlayView));
    }

    /** The device's front camera, as the camera service lists it. */
    private static void frontCamera() {
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(front);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        // CameraX reads the hardware level and the backward-compatible capability when picking a
        // usable camera.
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
        // PRIVATE sizes serve preview surfaces and YUV_420_888 sizes serve image analysis, both at
        // 640x480 and 320x240.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, new Size(640, 480))
                .addOutputSize(ImageFormat.PRIVATE, new Size(320, 240))
                .addOutputSize(ImageFormat.YUV_420_888, new Size(320, 240))
                .addOutputSize(ImageFormat.YUV_420_888, new Size(640, 480))
                .build());
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // The camera is listed under id "1" with only the keys set above.
        shadowOf(cameras).addCamera("1", front);
    }
}
