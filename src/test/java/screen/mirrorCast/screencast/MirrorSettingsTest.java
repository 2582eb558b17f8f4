/*
 * Runs the browser-mirroring MJPEG module inside Robolectric and checks each settings tab end to
 * end: a tap in the UI, the value read back from MjpegSettings, and the effect on the HTTP server
 * at 127.0.0.1. Before the Browser card starts the module, toSettings fixes the server to
 * localhost on a free port, then starts the requested MjpegModuleService by hand. run and first
 * block the test thread on suspend calls and flows, and pause and settle sleep in real time while
 * the store and the server work off the main looper. Native graphics mode lets frames decode into
 * real pixels, and the teardown stops the module and clears the store.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Binder;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import info.garbetia.screenstream.mjpeg.MjpegModuleService;
import info.garbetia.screenstream.mjpeg.MjpegSettings;
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule;
import info.garbetia.screenstream.mjpeg.internal.MjpegEvent;
import info.garbetia.screenstream.mjpeg.internal.PreferenceDataStoreProvider;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Mirror to a browser, its settings (browser screen → settings icon, or its PIN → Security tab):
 * each tab's setting is stored and applied by the server on 127.0.0.1.
 */
@Config(shadows = {ScreenCaptureStandIn.Manager.class, ScreenCaptureStandIn.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorSettingsTest extends AppTest {
    // Set from Koin by toSettings. It stays null if a test fails before that, which the teardown
    // checks.
    private MjpegStreamingModule module;
    // A free port chosen by toSettings and stored before the server starts. The advanced test
    // later checks that this port stops answering.
    private int port;

    /**
     * The settings are one store per process, which a running stream service follows: each test
     * stops its stream module, then leaves the settings as it found them (defaults).
     */
    @After
    public void stopModuleAndClearSettings() {
        if (module != null) {
            // stopModule suspends, so it runs inside runBlocking. settle then gives the service's
            // threads time to shut down.
            run((scope, c) -> module.stopModule(c));
            settle();
        }
        PreferenceDataStoreProvider provider = new PreferenceDataStoreProvider(RuntimeEnvironment.getApplication());
        // Clears every stored preference through DataStore's edit. The 5 s timeout makes a stuck
        // write fail the teardown instead of hanging it.
        run((scope, c) -> TimeoutKt.withTimeout(5000, (s2, c3) -> PreferencesKt.edit(provider.getDataStore(), (prefs, c2) -> {
            prefs.clear();
            return Unit.INSTANCE;
        }, c3), c));
    }

    // Bridges Java to Kotlin suspend functions: the lambda receives the scope and a continuation
    // to pass on, and runBlocking waits for the result on the calling thread. The
    // InterruptedException that runBlocking declares becomes an AssertionError, so callers need
    // not declare it.
    private static <T> T run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private MjpegSettings settings() {
        return module.getMjpegSettings();
    }

    private static <T> T first(kotlinx.coroutines.flow.Flow<T> flow) {
        // Returns the flow's first emitted value, which for a settings flow is the value stored at
        // that moment.
        return run((scope, c) -> FlowKt.first(flow, c));
    }

    /** Home, the mirror tour stepped through, the server kept on 127.0.0.1 at a free port, the Browser card, then its settings icon. */
    private Activity toSettings() throws Exception {
        Activity activity = Flow.toHome();
        Flow.idle(3000);
        while (Flow.clickText(activity, "Next")) Flow.idle(3500);
        // Binding port 0 makes the OS choose a free port. The socket closes at once so the server
        // can take that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        module = KoinJavaComponent.get(MjpegStreamingModule.class, QualifierKt.named("MjpegStreamingModule"));
        // Both settings are written before the Browser card is tapped, so the server starts
        // local-host-only on this port.
        run((scope, c) -> settings().setLocalHostOnly(true, c));
        run((scope, c) -> settings().setServerPort(port, c));
        activity.findViewById(R.id.card_browser).performClick();
        Flow.idle(1000);
        // The system runs the service the screen's module asked for.
        Intent intent;
        // Drains every started service from the queue, but builds and starts only
        // MjpegModuleService, with flags 0 and start id 1.
        while ((intent = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(MjpegModuleService.class.getName())) {
                Robolectric.buildService(MjpegModuleService.class, intent).create().startCommand(0, 1);
            }
        }
        // Waits for the server to come up before the settings screen is opened.
        settle();
        activity.findViewById(R.id.mjpeg_btn_mode).performClick();
        Flow.idle(1500);
        return activity;
    }

    /** Settings are written on the store's own thread, in real time. */
    private static void pause() {
        // Five rounds of idling the looper for 100 ms plus a 60 ms sleep, so each call blocks at
        // least 300 ms of real time.
        for (int i = 0; i < 5; i++) {
            Flow.idle(100);
            try { Thread.sleep(60); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The stream service works on its own threads, in real time. */
    private static void settle() {
        // Ten rounds of idling plus a 100 ms sleep, so each call blocks at least a second of real
        // time.
        for (int i = 0; i < 10; i++) {
            Flow.idle(100);
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    private static View dialog() {
        // Always takes the most recent dialog, so it must be called after the tap that opened the
        // wanted one.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void type(int field, String text) {
        ((EditText) dialog().findViewById(field)).setText(text);
        // The idle runs any work posted by the text change before the caller checks the OK button.
        Flow.idle(200);
    }

    /** Response code and body of a page of the server. */
    private static String get(int port, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        connection.setReadTimeout(5000);
        // The status is read first. For codes of 400 and above getInputStream throws, so the body
        // comes from the error stream.
        int code = connection.getResponseCode();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            in.transferTo(out);
        }
        // The result starts with the status code, for example "403 ...", which the tests match
        // with startsWith.
        return code + " " + out.toString("UTF-8");
    }

    /** The first JPEG frame of the stream. */
    private Bitmap frame() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/stream.mjpeg").openConnection();
        connection.setReadTimeout(5000);
        // Reads the multipart stream one byte at a time, through the headers of the first part up
        // to its blank line, then takes exactly Content-Length bytes as the JPEG.
        try (DataInputStream in = new DataInputStream(connection.getInputStream())) {
            StringBuilder line = new StringBuilder();
            int length = -1;
            while (true) {
                int c = in.read();
                if (c == '\n') {
                    // trim drops the carriage return that ends each CRLF header line.
                    String header = line.toString().trim();
                    // "Content-Length: " is 16 characters, so "Content-Length: 5120" yields 5120.
                    // A blank line ends the headers only after a length was seen, so blank lines
                    // before the part's headers are passed over.
                    if (header.startsWith("Content-Length: ")) length = Integer.parseInt(header.substring(16));
                    else if (header.isEmpty() && length > 0) break;
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            // readFully blocks until all length bytes have arrived, so the decoder always gets a
            // whole frame.
            byte[] jpeg = new byte[length];
            in.readFully(jpeg);
            return BitmapFactory.decodeByteArray(jpeg, 0, length);
        }
    }

    private boolean[] interfaceValues() {
        MjpegSettings s = settings();
        // The order matches the test's rows and switches arrays, index for index.
        return new boolean[]{first(s.getHtmlEnableButtonsFlow()), first(s.getHtmlShowPressStartFlow()), first(s.getKeepAwakeFlow()),
                first(s.getAutoStartFlow()), first(s.getNotifySlowConnectionsFlow()), first(s.getStartOnBootFlow()), first(s.getStopOnSleepFlow())};
    }

    @Test
    public void interfaceRowsEachDriveTheirOwnSettingWhichThePageAndTheReopenedTabShow() throws Exception {
        Activity activity = toSettings();
        String[] rows = {"Show buttons on the web page", "Show \"Press start\" on the web page", "Keep the screen on",
                "Start streaming when the app starts", "Notify about slow connections", "Start after boot", "Stop when the screen turns off"};
        int[] switches = {R.id.switchTwo, R.id.switchThree, R.id.switchSix, R.id.switchFour, R.id.switchSeven, R.id.switchFive, R.id.switchOne};
        // Each row tap must flip its own setting and leave the other six unchanged. The values are
        // read before and after every tap.
        for (int i = 0; i < rows.length; i++) {
            boolean[] before = interfaceValues();
            assertTrue(rows[i], Flow.clickText(activity, rows[i]));
            pause();
            boolean[] after = interfaceValues();
            for (int j = 0; j < rows.length; j++) {
                assertEquals(rows[i] + " changes " + rows[j], i == j ? !before[j] : before[j], after[j]);
            }
        }

        assertTrue(Flow.clickText(activity, "Web page background colour"));
        pause();
        ListView colours = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < colours.getCount(); i++) {
            // The colour is found by its label. performItemClick with no view is enough to reach
            // the dialog list's listener.
            if ("White".equals(colours.getItemAtPosition(i))) colours.performItemClick(null, i, i);
        }
        pause();
        // The choice is stored as the int Color.WHITE, and the page writes it as #FFFFFF.
        assertEquals(Color.WHITE, (int) first(settings().getHtmlBackColorFlow()));

        // Lets the server pick up the changed settings before the page is fetched.
        settle();
        String page = get(port, "/");
        assertTrue(page, page.startsWith("200") && page.contains("background:#FFFFFF"));
        // The page shows its Full screen control exactly when buttons are enabled, whatever value
        // the row loop left that setting at.
        assertEquals(page, first(settings().getHtmlEnableButtonsFlow()), page.contains("Full screen"));

        // Opened again, the tab shows what is stored.
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        activity.findViewById(R.id.mjpeg_btn_mode).performClick();
        Flow.idle(1500);
        boolean[] stored = interfaceValues();
        for (int i = 0; i < rows.length; i++) {
            // After the tab is rebuilt, each switch shows the stored value of its row.
            assertEquals(rows[i], stored[i], ((Checkable) activity.findViewById(switches[i])).isChecked());
        }
    }

    @Test
    public void imageTabSettingsShapeTheFramesTheServerSends() throws Exception {
        Activity activity = toSettings();
        assertTrue(Flow.clickText(activity, "Image"));
        Flow.idle(1000);

        // VR mode and crop switches open their dialogs, whose OK stores the choice.
        assertTrue(Flow.clickText(activity, "VR mode"));
        pause();
        // Choosing Left half stores VR mode as 1.
        Flow.clickText(dialog(), "Left half");
        assertTrue(Flow.clickText(dialog(), "OK"));
        pause();
        assertTrue(Flow.clickText(activity, "Crop the image"));
        pause();
        type(R.id.mjpeg2_crop_top, "10");
        // A non-numeric left offset disables OK, so the field is retyped before confirming.
        type(R.id.mjpeg2_crop_left, "x");
        assertFalse(dialog().findViewById(R.id.mjpeg2_crop_ok).isEnabled());
        type(R.id.mjpeg2_crop_left, "0");
        assertTrue(Flow.clickText(dialog(), "OK"));
        pause();
        assertTrue(Flow.clickText(activity, "Grayscale"));
        pause();
        assertTrue(Flow.clickText(activity, "Rotation"));
        pause();
        Flow.clickText(dialog(), "90°");
        assertTrue(Flow.clickText(dialog(), "OK"));
        pause();

        // Number dialogs refuse values out of range.
        assertTrue(Flow.clickText(activity, "Resize factor"));
        pause();
        // A resize factor of 5 is refused and 100 is accepted.
        type(R.id.mjpeg2_resize_input, "5");
        assertFalse(dialog().findViewById(R.id.mjpeg2_resize_ok).isEnabled());
        type(R.id.mjpeg2_resize_input, "100");
        assertTrue(Flow.clickText(dialog(), "OK"));
        pause();
        assertTrue(Flow.clickText(activity, "JPEG quality"));
        pause();
        // A quality of 101 is out of range. The frame rate dialog likewise refuses 0.
        type(R.id.mjpeg_input_field, "101");
        assertFalse(dialog().findViewById(R.id.mjpeg_input_ok).isEnabled());
        type(R.id.mjpeg_input_field, "60");
        assertTrue(Flow.clickText(dialog(), "OK"));
        pause();
        assertTrue(Flow.clickText(activity, "Maximum frame rate"));
        pause();
        type(R.id.mjpeg_input_field, "0");
        assertFalse(dialog().findViewById(R.id.mjpeg_input_ok).isEnabled());
        type(R.id.mjpeg_input_field, "10");
        assertTrue(Flow.clickText(dialog(), "OK"));
        pause();

        MjpegSettings s = settings();
        // The expected values in the message's order are VR mode 1, crop on at top 10 and left 0,
        // grayscale on, 90° rotation, resize 100, quality 60 and 10 fps.
        assertEquals("vr, crop, top, left, gray, rotation, resize, quality, fps",
                "1 true 10 0 true 90 100 60 10",
                first(s.getVrModeFlow()) + " " + first(s.getImageCropFlow()) + " " + first(s.getImageCropTopFlow()) + " "
                        + first(s.getImageCropLeftFlow()) + " " + first(s.getImageGrayscaleFlow()) + " " + first(s.getRotationFlow()) + " "
                        + first(s.getResizeFactorFlow()) + " " + first(s.getJpegQualityFlow()) + " " + first(s.getMaxFPSFlow()));
        String shown = Start.describe(activity);
        // The tab's summaries show the stored rotation, resize factor and quality.
        assertTrue(shown, shown.contains("90°") && shown.contains("100%") && shown.contains("60"));

        // The frames: left half, 10 rows off the top, turned a quarter, gray.
        module.sendEvent(new MjpegEvent.StartProjection(new Intent().putExtra("projection", new Binder())));
        // Two settles give the capture and encoding threads time to produce a first frame.
        settle();
        settle();
        Bitmap frame = frame();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The frame is the left half, with 10 rows cropped off the top, then turned 90° so the
        // axes swap. A 320×470 screen would give a frame 460 wide and 160 high.
        assertEquals(screen.heightPixels - 10, frame.getWidth());
        assertEquals(screen.widthPixels / 2, frame.getHeight());
        int pixel = frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
        // Grayscale makes the channels equal, and the tolerance of 10 allows for JPEG colour
        // error.
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.blue(pixel)) < 10);
    }

    @Test
    public void securityTabFromThePinSetsAPinThatTheServerAsksForAndBlocksWrongOnes() throws Exception {
        Activity activity = toSettings();
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        // Tapping the PIN on the browser screen opens the settings straight at page 2, the
        // Security tab.
        activity.findViewById(R.id.mjpeg_tv_pin).performClick();
        Flow.idle(1500);
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.mjpeg_settings_pager)).getCurrentItem());

        assertTrue(Flow.clickText(activity, "Enable PIN"));
        pause();
        assertTrue(Flow.clickText(activity, "New PIN on app start"));
        pause();
        // Each tap flipped its switch: the PIN is now on and a new PIN on app start is off, so a
        // PIN that is set stays.
        assertTrue(first(settings().getEnablePinFlow()));
        assertFalse(first(settings().getNewPinOnAppStartFlow()));
        // Once the PIN is enabled, its Set PIN row becomes usable.
        assertTrue(activity.findViewById(R.id.mjpeg_security_set_pin_row).isEnabled());

        // 3 characters are refused at once; a blank PIN passes the dialog but is not stored.
        for (String pin : new String[]{"123", "", "4321"}) {
            assertTrue(Flow.clickText(activity, "Set PIN"));
            pause();
            type(R.id.mjpeg_pin_dialog_input, pin);
            assertTrue(Flow.clickText(dialog(), "OK"));
            pause();
            // A refused PIN leaves its dialog open, so the test dismisses it after reading the
            // toast.
            if (pin.length() == 3) {
                assertEquals("The PIN must have 4 to 6 digits", ShadowToast.getTextOfLatestToast());
                ShadowDialog.getLatestDialog().dismiss();
            } else {
                // A second OK, on the dialog that follows the first, completes the entry.
                assertTrue(Flow.clickText(dialog(), "OK"));
            }
            pause();
            // The store keeps 0000 until 4321, the only valid PIN in the loop, is saved.
            assertEquals(pin, pin.equals("4321") ? "4321" : "0000", first(settings().getPinFlow()));
        }
        settle();
        // With a PIN enabled, the page asks for it before anything else.
        assertTrue(get(port, "/").contains("Enter PIN"));

        // Address blocking off: wrong PINs are only told so; on: the next wrong one blocks the address.
        assertTrue(Flow.clickText(activity, "Block address after 5 wrong PINs"));
        pause();
        // The tap turned blocking off, so it was on before.
        assertFalse(first(settings().getBlockAddressFlow()));
        settle();
        // Five wrong tries in a row get only the message, never a block.
        for (int i = 0; i < 5; i++) assertTrue(get(port, "/?pin=1111").contains("Wrong PIN"));
        assertTrue(Flow.clickText(activity, "Block address after 5 wrong PINs"));
        pause();
        settle();
        // With blocking back on, one more wrong PIN gives 403. After that even the right PIN 4321
        // is refused, so the block applies to the address, not to the attempt.
        assertTrue(get(port, "/?pin=1111").startsWith("403"));
        assertTrue(get(port, "/?pin=4321").startsWith("403"));
    }

    @Test
    public void advancedTabSwitchesAreStoredAndANewPortMovesTheServer() throws Exception {
        Activity activity = toSettings();
        assertTrue(Flow.clickText(activity, "Advanced"));
        Flow.idle(1000);
        // Checked because toSettings stored local-host-only before the screen opened.
        assertTrue(((Checkable) activity.findViewById(R.id.mjpeg2_advanced_local_only_switch)).isChecked());
        MjpegSettings s = settings();
        boolean wifi = first(s.getUseWiFiOnlyFlow());
        boolean ipv6 = first(s.getEnableIPv6Flow());
        boolean localHost = first(s.getEnableLocalHostFlow());
        assertTrue(Flow.clickText(activity, "Wi-Fi networks only"));
        assertTrue(Flow.clickText(activity, "Use IPv6 addresses"));
        assertTrue(Flow.clickText(activity, "Also listen on the local host"));
        // A single pause follows all three taps, and each tap must have flipped only its own
        // setting.
        pause();
        assertEquals(!wifi + " " + !ipv6 + " " + !localHost,
                first(s.getUseWiFiOnlyFlow()) + " " + first(s.getEnableIPv6Flow()) + " " + first(s.getEnableLocalHostFlow()));

        int newPort;
        try (ServerSocket free = new ServerSocket(0)) {
            newPort = free.getLocalPort();
        }
        assertTrue(Flow.clickText(activity, "Server port"));
        pause();
        // The dialog disables OK for each of these values, 1025 included.
        for (String refused : new String[]{"999", "1025", "65536"}) {
            type(R.id.mjpeg_input_field, refused);
            assertFalse(refused, dialog().findViewById(R.id.mjpeg_input_ok).isEnabled());
        }
        type(R.id.mjpeg_input_field, String.valueOf(newPort));
        assertTrue(Flow.clickText(dialog(), "OK"));
        pause();
        assertEquals(newPort, (int) first(s.getServerPortFlow()));
        // The stored new port also appears in the tab's summary.
        assertTrue(Start.describe(activity).contains(String.valueOf(newPort)));

        settle();
        // After settle the server answers on the new port.
        assertTrue(get(newPort, "/").startsWith("200"));
        try {
            get(port, "/");
            // Reached only if the old port still accepted a connection. A refused connection is
            // the expected outcome.
            throw new AssertionError("the old port still answers");
        } catch (ConnectException expected) {
        }
    }
}
