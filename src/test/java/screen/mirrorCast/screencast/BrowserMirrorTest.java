package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Binder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import info.garbetia.screenstream.mjpeg.MjpegModuleService;
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Mirror to a browser: the browser screen reached from home, its stream start and stop. */
@Config(shadows = {ScreenCaptureStandIn.Manager.class, ScreenCaptureStandIn.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowserMirrorTest extends AppTest {
    private int port;

    /** Home, the mirror tour stepped through, the server kept on 127.0.0.1 at a free port, then the Browser card. */
    private Activity toBrowser() throws Exception {
        Activity activity = Flow.toHome();
        Flow.idle(3000);
        while (Flow.clickText(activity, "Next")) Flow.idle(3500);
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        MjpegStreamingModule module = KoinJavaComponent.get(MjpegStreamingModule.class, QualifierKt.named("MjpegStreamingModule"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> module.getMjpegSettings().setLocalHostOnly(true, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> module.getMjpegSettings().setServerPort(port, c));
        activity.findViewById(R.id.card_browser).performClick();
        Flow.idle(1000);
        // The system runs the service the screen's module asked for.
        Intent intent;
        while ((intent = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(MjpegModuleService.class.getName())) {
                Robolectric.buildService(MjpegModuleService.class, intent).create().startCommand(0, 1);
            }
        }
        Flow.idle(2000);
        return activity;
    }

    /** Start, the notification permission asked and granted, then the capture consent answered. */
    private static void start(Activity activity, int consent) {
        assertTrue(Flow.clickText(activity, "Start streaming"));
        Flow.idle(500);
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow"));
        Flow.idle(500);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Flow.idle(1500);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(capture, consent, consent == Activity.RESULT_OK ? new Intent().putExtra("projection", new Binder()) : null);
        // The stream service works on its own threads, in real time.
        for (int i = 0; i < 20; i++) {
            Flow.idle(100);
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    private String get(String path, int bytes) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        connection.setReadTimeout(5000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while (out.size() < bytes && (n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return connection.getContentType() + "\n" + out.toString("ISO-8859-1");
    }

    @Test
    public void startShowsTheAddressAndServesThePageOn127001() throws Exception {
        Activity activity = toBrowser();
        start(activity, Activity.RESULT_OK);
        String screen = Start.describe(activity);
        assertTrue(screen, screen.contains("http://127.0.0.1:" + port) && screen.contains("Stop streaming"));

        String page = get("/", 100000);
        assertTrue(page, page.startsWith("text/html") && page.contains("/stream.mjpeg"));
        String stream = get("/stream.mjpeg", 6000);
        assertTrue(stream, stream.startsWith("multipart/x-mixed-replace") && stream.split("Content-Type: image/jpeg\r\nContent-Length: [0-9]+\r\n\r\n\u00FF\u00D8").length > 2);
    }
}
