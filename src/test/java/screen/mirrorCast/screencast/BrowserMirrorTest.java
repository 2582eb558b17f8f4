/*
 * Drives browser mirroring end to end. Each test reaches the screen from home, points the MJPEG
 * server at the loopback address on a free port, and runs the stream service the screen asks for.
 * It then talks to the server over real HTTP while checking the UI. Because the service runs on
 * its own threads in real time, settle alternates looper idling with real sleeps, and stream
 * clients read on background threads through FutureTask. toBrowser sets port, settings and
 * service, which the helpers and stopService then reuse.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import androidx.viewpager2.widget.ViewPager2;
import info.garbetia.screenstream.mjpeg.MjpegSettings;
import io.nayuki.qrcodegen.QrCode;
import kotlinx.coroutines.flow.FlowKt;
import screen.mirrorCast.screencast.uiScreens.fragments.setting.SettingsFragment;

import info.garbetia.screenstream.mjpeg.MjpegModuleService;
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Test;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Mirror to a browser: the browser screen reached from home; start, stop, addresses, clients and traffic, PIN, free time. */
@Config(shadows = {ScreenCaptureStandIn.Manager.class, ScreenCaptureStandIn.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowserMirrorTest extends AppTest {
    // The free port chosen in toBrowser; every URL this test builds uses it.
    private int port;
    private MjpegSettings settings;
    // Null until toBrowser finds the service start; stopService destroys it after each test.
    private ServiceController<MjpegModuleService> service;

    /** The stream service ends with its test as it ends with the app's process (it would follow the next test's settings). */
    @After
    public void stopService() {
        // Still null when toBrowser failed before the service was started.
        if (service != null) service.destroy();
    }

    /** Home, the mirror tour stepped through, the server kept on 127.0.0.1 at a free port, then the Browser card. */
    private Activity toBrowser() throws Exception {
        Activity activity = Flow.toHome();
        // The tour's Next buttons appear one after another, so the loop keeps tapping until none
        // is left and waits for each new step.
        Flow.idle(3000);
        while (Flow.clickText(activity, "Next")) Flow.idle(3500);
        // Binding port 0 makes the system pick a free port, which is read and released at once so
        // the server can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The module comes from Koin under its named qualifier. Its settings are written before
        // the card is opened, so the server starts with them.
        MjpegStreamingModule module = KoinJavaComponent.get(MjpegStreamingModule.class, QualifierKt.named("MjpegStreamingModule"));
        settings = module.getMjpegSettings();
        // The setters are suspend functions, so each one runs to completion in runBlocking before
        // the next starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setLocalHostOnly(true, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setServerPort(port, c));
        // The settings store lives as long as the process (all tests of this class): no PIN unless a test sets one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setEnablePin(false, c));
        // Opening the Browser card makes the module ask for its service.
        activity.findViewById(R.id.card_browser).performClick();
        Flow.idle(1000);
        // The system runs the service the screen's module asked for.
        Intent intent;
        // Robolectric records service starts instead of running them. The loop drains every
        // recorded start and builds only the MJPEG one, giving it a first start command.
        while ((intent = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(MjpegModuleService.class.getName())) {
                // startCommand(0, 1) passes no flags and start id 1; the later stop command uses
                // id 2.
                service = Robolectric.buildService(MjpegModuleService.class, intent).create().startCommand(0, 1);
            }
        }
        Flow.idle(2000);
        return activity;
    }

    /** Start tapped, the notification permission (while not granted) asked and granted. */
    private static void tapStart(Activity activity) {
        assertTrue(Flow.clickText(activity, "Start streaming"));
        Flow.idle(500);
        // The permission prompt appears only while notifications are not granted, so later starts
        // in the same test skip this branch.
        if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Allow sits on the app's own dialog and leads to the system request, which the shadow
            // records.
            assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow"));
            Flow.idle(500);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // The result is handed back by hand, with 0 meaning granted, as the activity would
            // receive it from the system.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        }
        // One second of settling lets the start flow reach the capture consent request.
        settle(10);
    }

    /** Start tapped, then the capture consent answered. */
    private static void start(Activity activity, int consent) {
        tapStart(activity);
        ShadowActivity shadow = shadowOf(activity);
        // The consent screen is launched for a result, and the test answers it directly.
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        // A RESULT_OK answer carries an intent with a Binder under projection; a cancel carries no
        // data.
        shadow.receiveResult(capture, consent, consent == Activity.RESULT_OK ? new Intent().putExtra("projection", new Binder()) : null);
        // Two seconds let the service begin capturing and serving.
        settle(20);
    }

    /** The stream service works on its own threads, in real time: the main looper and the real clock run together. */
    private static void settle(int tenths) {
        // Each tenth idles 100 ms of looper time and then sleeps 100 ms of real time. For example,
        // settle(20) gives the service about two real seconds while main-thread work keeps pace.
        for (int i = 0; i < tenths; i++) {
            Flow.idle(100);
            // An interrupt becomes an AssertionError, so the test fails instead of swallowing it.
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** A browser taken by the server as a stream client, reading on its own thread until the server ends the stream; get(5, SECONDS) gives what it read. */
    private FutureTask<String> watch() throws Exception {
        HttpURLConnection connection = connect("/stream.mjpeg");
        // Integer.MAX_VALUE as the limit means reading until the server closes the stream or the 5
        // s read timeout fires.
        FutureTask<String> reader = new FutureTask<>(() -> read(connection, Integer.MAX_VALUE));
        // A separate thread keeps the endless read from blocking the test; get with a timeout
        // collects the text later.
        new Thread(reader).start();
        return reader;
    }

    private static String texts(View view) {
        // Hidden views and their subtrees add nothing. Each shown TextView adds its text and a
        // newline, parents before children.
        if (!view.isShown()) return "";
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        // The loop condition itself checks for ViewGroup, so leaf views end the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String get(String path, int bytes) throws Exception {
        return read(connect(path), bytes);
    }

    /** A request sent and its response's head received. */
    private HttpURLConnection connect(String path) throws Exception {
        // Plain HTTP to the loopback address on the test's port.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        connection.setReadTimeout(5000);
        // Asking for the status sends the request and waits for the status line and headers, so a
        // connection failure shows up here.
        connection.getResponseCode();
        return connection;
    }

    private static String read(HttpURLConnection connection, int bytes) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int code = connection.getResponseCode();
        // Statuses of 400 and above offer only the error stream; a 401 reply, for example, is read
        // from there.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] buffer = new byte[8192];
            // Reads 8 KB chunks until the requested byte count is reached or the stream ends, so
            // the text can run past the limit by up to one chunk.
            int n;
            while (out.size() < bytes && (n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        // Gives the status (left out for 200), the content type, a newline, then the body as
        // ISO-8859-1 so each byte maps to one char. A refused stream, for example, starts with 401
        // and a space.
        return (code == 200 ? "" : code + " ") + connection.getContentType() + "\n" + out.toString("ISO-8859-1");
    }

    @Test
    public void startShowsTheAddressAndServesThePageOn127001() throws Exception {
        Activity activity = toBrowser();
        start(activity, Activity.RESULT_OK);
        String screen = Start.describe(activity);
        // The screen must show the loopback URL with this port and the Stop button, which proves
        // the server came up.
        assertTrue(screen, screen.contains("http://127.0.0.1:" + port) && screen.contains("Stop streaming"));

        String page = get("/", 100000);
        assertTrue(page, page.startsWith("text/html") && page.contains("/stream.mjpeg"));
        String stream = get("/stream.mjpeg", 6000);
        // Splitting on the part header plus the two bytes that open each frame gives more than two
        // pieces only when at least two frames arrived.
        assertTrue(stream, stream.startsWith("multipart/x-mixed-replace") && stream.split("Content-Type: image/jpeg\r\nContent-Length: [0-9]+\r\n\r\n\u00FF\u00D8").length > 2);
    }

    @Test
    public void deniedConsentStartsNothingAndTheNextStartAsksAgain() throws Exception {
        Activity activity = toBrowser();
        // A cancelled consent must leave the screen in its start state.
        start(activity, Activity.RESULT_CANCELED);
        String screen = Start.describe(activity);
        assertTrue(screen, screen.contains("Start streaming") && !screen.contains("Stop streaming"));
        tapStart(activity);
        // A new consent request is recorded, so the denial was not remembered.
        assertTrue(shadowOf(activity).getNextStartedActivityForResult() != null);
    }

    @Test
    public void stopFromTheConfirmDialogAndFromTheNotificationEndsTheStream() throws Exception {
        Activity activity = toBrowser();
        start(activity, Activity.RESULT_OK);
        // The client connects before the stop, so the stop can be seen ending its stream.
        FutureTask<String> browser = watch();
        settle(10);
        assertTrue(Flow.clickText(activity, "Stop streaming"));
        Flow.idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's own Stop button confirms. If it is missing, the dialog's text becomes the
        // failure message.
        assertTrue(texts(confirm.getWindow().getDecorView()), Flow.clickText(confirm.getWindow().getDecorView(), "Stop streaming"));
        settle(20);
        // get returns only after the server has closed the stream, and the text must hold at least
        // one frame.
        String stream = browser.get(5, TimeUnit.SECONDS);
        assertTrue(stream, stream.startsWith("multipart/x-mixed-replace") && stream.contains("\u00FF\u00D8"));
        String screen = Start.describe(activity);
        assertTrue(screen, screen.contains("Start streaming") && !screen.contains("Stop streaming"));

        // Again, stopped from the foreground notification's action, delivered to the service as the system does.
        start(activity, Activity.RESULT_OK);
        browser = watch();
        settle(10);
        // The notification's first action is the stop; sending its pending intent records a
        // service start rather than running it.
        shadowOf(service.get()).getLastForegroundNotification().actions[0].actionIntent.send();
        Intent stop = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(MjpegModuleService.ACTION_STOP, stop.getAction());
        // Delivered as the service's second start command, so the service handles ACTION_STOP.
        service.withIntent(stop).startCommand(0, 2);
        settle(20);
        assertTrue(browser.get(5, TimeUnit.SECONDS).startsWith("multipart/x-mixed-replace"));
        screen = Start.describe(activity);
        assertTrue(screen, screen.contains("Start streaming") && !screen.contains("Stop streaming"));
    }

    @Test
    public void addressIsCopiedOpenedSharedAndShownAsQrCode() throws Exception {
        Activity activity = toBrowser();
        start(activity, Activity.RESULT_OK);
        String url = "http://127.0.0.1:" + port;
        activity.findViewById(R.id.ip_address_copy).performClick();
        // Copy puts the bare URL, with no path, on the clipboard.
        assertEquals(url, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.ip_address_open_browser).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + url, view.getAction() + " " + view.getDataString());

        activity.findViewById(R.id.ip_address_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Joining the three values into one string makes a failure show all of them at once.
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND + " " + url,
                chooser.getAction() + " " + send.getAction() + " " + send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.ip_address_qr).performClick();
        Flow.idle(500);
        // find returns the first shown ImageView in depth-first order, which in this dialog is the
        // QR picture.
        ImageView image = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class);
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The picture holds the address's QR code: each module's centre is dark exactly where the code has a module.
        QrCode code = QrCode.encodeText(url, QrCode.Ecc.MEDIUM);
        // Takes a 16-pixel margin at the left and top and divides the rest of the width by the
        // module count. For example, a 496-wide picture of a 25-module code gives (496 - 16) / 25
        // = 19 pixels per module.
        int module = (qr.getWidth() - 16) / code.size;
        for (int y = 0; y < code.size; y++) {
            for (int x = 0; x < code.size; x++) {
                // Sampling each module's centre avoids rounding at its edges; a dark pixel must
                // appear exactly where the code sets a module.
                assertEquals(code.getModule(x, y), qr.getPixel(16 + x * module + module / 2, 16 + y * module + module / 2) == Color.BLACK);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A match counts only while it is shown, and a hidden parent hides its children too, so a
        // hidden subtree yields nothing.
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        // Null when no shown view of the type exists.
        return null;
    }

    @Test
    public void clientsSheetCountAndTrafficFollowABrowserAndATakenPortShowsItsError() throws Exception {
        Activity activity = toBrowser();
        start(activity, Activity.RESULT_OK);
        assertEquals("0", text(activity, R.id.mjpeg_tv_client_count));
        FutureTask<String> browser = watch();
        // Three seconds give the server time to register the client and count the bytes sent.
        settle(30);
        assertEquals("1", text(activity, R.id.mjpeg_tv_client_count));
        String traffic = text(activity, R.id.mjpeg_tv_traffic);
        // Parses the number after the last space of the traffic text; any value above zero shows
        // bytes were counted.
        assertTrue(traffic, Float.parseFloat(traffic.substring(traffic.lastIndexOf(' ') + 1)) > 0);
        activity.findViewById(R.id.mjpeg_tv_client_count).performClick();
        Flow.idle(500);
        String sheet = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The sheet lists the client's address, with its state on the next line.
        assertTrue(sheet, sheet.contains("127.0.0.1\nConnected"));

        // The port setting moved to a port another server holds: the server cannot listen, the error shows, the stream ends.
        try (ServerSocket taken = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            // Pointing the server at the port the open socket holds makes its bind fail while the
            // socket stays open.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setServerPort(taken.getLocalPort(), c));
            settle(30);
            assertEquals("The server port is already in use", text(activity, R.id.mjpeg_tv_error));
            assertTrue(activity.findViewById(R.id.mjpeg_tv_error).isShown());
        }
        // The old stream ends, so the client's read returns and the count drops back to zero.
        assertTrue(browser.get(5, TimeUnit.SECONDS).startsWith("multipart/x-mixed-replace"));
        assertEquals("0", text(activity, R.id.mjpeg_tv_client_count));
    }

    @Test
    public void pinIsMaskedOrShownItGuardsTheStreamAndItsEditOpensTheSecurityTab() throws Exception {
        Activity activity = toBrowser();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setEnablePin(true, c));
        // Both flags are set before the start, so the PIN display is decided when streaming
        // begins.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setHidePinOnStart(true, c));
        start(activity, Activity.RESULT_OK);
        // Reads the current PIN as the first value of the settings flow, to compare it with the
        // screen.
        String pin = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(settings.getPinFlow(), c));
        // While hidden, the PIN shows as four mask characters.
        assertEquals("PIN: \u2732\u2732\u2732\u2732", text(activity, R.id.mjpeg_tv_pin));
        // The eye switches the PIN to plain text.
        activity.findViewById(R.id.mjpeg_iv_eye).performClick();
        settle(20);
        assertEquals("PIN: " + pin, text(activity, R.id.mjpeg_tv_pin));

        // The stream is refused until this address gives the PIN, then served.
        assertTrue(get("/stream.mjpeg", 1000).startsWith("401 "));
        // Prefixing 9 gives a PIN that is always wrong, since it is one character longer than the
        // real one.
        assertTrue(get("/?pin=9" + pin, 100000).contains("Wrong PIN"));
        // A malformed percent escape is a bad request, 400, not a wrong PIN.
        assertTrue(get("/?pin=%zz", 1000).startsWith("400 "));
        // The correct PIN serves the page and unlocks the stream for this client address.
        String page = get("/?pin=" + pin, 100000);
        assertTrue(page, page.startsWith("text/html") && page.contains("/stream.mjpeg"));
        assertTrue(get("/stream.mjpeg", 6000).startsWith("multipart/x-mixed-replace"));

        // Tapping the PIN opens the server settings on tab index 2.
        activity.findViewById(R.id.mjpeg_tv_pin).performClick();
        Flow.idle(2000);
        assertTrue(Start.describe(activity), Flow.shown(activity) instanceof SettingsFragment);
        assertEquals(2, ((ViewPager2) Flow.shown(activity).getView().findViewById(R.id.mjpeg_settings_pager)).getCurrentItem());
    }

    @Test
    public void freeTimeIsCheckedAtStartAndItsCountdownStopsTheStreamAtZero() throws Exception {
        Activity activity = toBrowser();
        // The free time is stored here in milliseconds, and 1000 must not be enough for the start
        // to go ahead.
        SharedPreferences prefs = activity.getSharedPreferences("Screen_Cast_2024", Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is in place before the tap reads it.
        prefs.edit().putLong("STREAMING_TIME_LEFT", 1000L).commit();
        tapStart(activity);
        // The add-time and premium prompt, and no capture consent asked (the last request is the notification permission's).
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing() && prompt.findViewById(R.id.add_time) != null);
        // The last request for a result is still the notification permission's, so no capture
        // consent was launched.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        prompt.dismiss();

        // Ten seconds of free time lets streaming start and then run out within the test.
        prefs.edit().putLong("STREAMING_TIME_LEFT", 10000L).commit();
        start(activity, Activity.RESULT_OK);
        assertTrue(Start.describe(activity), Start.describe(activity).contains("Stop streaming"));
        FutureTask<String> browser = watch();
        // The free-time banner counts down with the stream: its text and progress show the time left.
        Flow.idle(5500);
        // After about 5.5 s of idling, the countdown must have moved but not finished, and the
        // timer text and the progress bar must show the same remaining value.
        long left = prefs.getLong("STREAMING_TIME_LEFT", -1);
        Rb.DashboardBinding screen = ((MainBrowserFragment) Flow.shown(activity)).binding;
        assertTrue(String.valueOf(left), left > 0 && left < 10000);
        assertEquals(app.ui.util.AppUtilsKt.formatDurationHms(left), screen.tvTimer.getText().toString());
        assertEquals((int) left, screen.progressTime.getProgress());
        // Another 4.5 s brings the total idle to 10 s, the whole allowance, so the countdown
        // reaches zero and stops the stream.
        Flow.idle(4500);
        settle(20);
        assertTrue(browser.get(5, TimeUnit.SECONDS).startsWith("multipart/x-mixed-replace"));
        // Once the time runs out, the stored value is zero, not negative.
        assertEquals(0L, prefs.getLong("STREAMING_TIME_LEFT", -1));
        assertEquals("00m : 00s", screen.tvTimer.getText().toString());
        assertTrue(Start.describe(activity), Start.describe(activity).contains("Start streaming"));
    }
}
