package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment;

/** Home → Player card: Start, capture granted, the RTSP address shows and a player on 127.0.0.1 gets the encoder's frames as RTP; Stop ends it. */
@Config(shadows = ScreenEncoderShadow.class)
public class PlayerMirrorTest extends AppTest {

    /**
     * Null whenever no RtspServer runs; set when its first start intent arrives and cleared once
     * the service stops itself.
     */
    private ServiceController<RtspServer> server;

    /** A service still running at a test's end is ended, as the process would be. */
    @After
    public void endServer() {
        // Destroying it here keeps a service from one test from running on into the next.
        if (server != null) server.destroy();
        server = null;
    }

    /** Runs the RTSP service for the intents the app passed to startService, as the system would, and lists it while it runs. */
    private void deliverStarts() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Drains the queued start intents in order; those for other services are skipped.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (!RtspServer.class.getName().equals(intent.getComponent().getClassName())) continue;
            // Built once; later intents, a stop request among them, go to the same instance
            // through startCommand.
            if (server == null) server = Robolectric.buildService(RtspServer.class, intent).create();
            server.withIntent(intent).startCommand(0, 1);
            // A service that called stopSelf is destroyed at once, as the system would.
            if (shadowOf(server.get()).isStoppedBySelf()) {
                server.destroy();
                server = null;
            }
        }
        // The running list is replaced on each call, so app code asking ActivityManager for
        // running services sees RtspServer exactly while server is non-null.
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        if (server != null) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, RtspServer.class);
            running.add(info);
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(running);
    }

    private static String request(Socket socket, DataInputStream in, String method, int cseq, String extra) throws IOException {
        OutputStream out = socket.getOutputStream();
        // The request line targets the server's port and CSeq numbers the request; extra holds
        // headers each ending in CRLF, and the last CRLF ends the header block.
        out.write((method + " rtsp://127.0.0.1:" + RtspServer.port + "/ RTSP/1.0\r\nCSeq: " + cseq + "\r\n" + extra + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        StringBuilder head = new StringBuilder();
        while (!head.toString().endsWith("\r\n\r\n")) head.append((char) in.readUnsignedByte());
        String text = head.toString();
        int at = text.indexOf("Content-Length: ");
        if (at >= 0) {
            // 16 is the length of "Content-Length: ", so the number runs from there to the line's
            // end; exactly that many body bytes are read and appended.
            byte[] body = new byte[Integer.parseInt(text.substring(at + 16, text.indexOf("\r\n", at)).trim())];
            in.readFully(body);
            text += new String(body, StandardCharsets.US_ASCII);
        }
        return text;
    }

    /** Wi-Fi on (the system keeps its state as a sticky broadcast) and the permissions the player screen asks for granted. */
    private static void wifiOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO);
        // A sticky broadcast reaches receivers registered later, so the screens opened afterwards
        // still find Wi-Fi enabled.
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
    }

    /** The system's capture consent, which the user allows; the RTSP service then runs. */
    private void allowCapture(Activity activity) throws Exception {
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(consent);
        // Answers the capture request with RESULT_OK, which the app takes as consent, then
        // delivers the service start it triggers.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        deliverStarts();
        // Ten rounds of 100 ms real sleep plus looper time give the service's threads time to open
        // the port.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Flow.idle(100);
        }
        assertNotNull(server);
    }

    /** Home, through the mirror side's tour, to the Player card, whose Start is allowed to capture. */
    private Activity startFromPlayerCard() throws Exception {
        wifiOn();
        Activity activity = Flow.toHome();
        Flow.idle(3000);
        while (Flow.clickText(activity, "Next")) Flow.idle(3500);
        activity.findViewById(R.id.card_player).performClick();
        Flow.idle(1500);
        // label_eight is the Player card's Start and Stop button.
        activity.findViewById(R.id.label_eight).performClick();
        Flow.idle(300);
        allowCapture(activity);
        return activity;
    }

    private static void assertNotListening() {
        try (Socket ignored = new Socket("127.0.0.1", RtspServer.port)) {
            // A connect that succeeds means the port still accepts, so the check fails; a refused
            // connect lands in the catch and passes.
            throw new AssertionError("server still listening");
        } catch (IOException expected) {
        }
    }

    @Test
    public void startServesTheEncodedScreenOverRtspUntilStop() throws Exception {
        Activity activity = startFromPlayerCard();
        TextView address = activity.findViewById(R.id.label_six);
        assertEquals("rtsp://127.0.0.1:" + RtspServer.port, address.getText().toString());
        // The address on label_six and the shared live-data list both carry the same single URL.
        assertEquals(java.util.List.of("rtsp://127.0.0.1:" + RtspServer.port), streaming.StreamingState.streamingUrlsLiveData.getValue());

        int packets = 0;
        boolean keyFrame = false;
        try (Socket socket = new Socket("127.0.0.1", RtspServer.port)) {
            socket.setSoTimeout(5000);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String sdp = request(socket, in, "DESCRIBE", 1, "Accept: application/sdp\r\n");
            assertTrue(sdp, sdp.startsWith("RTSP/1.0 200") && sdp.contains("H264/90000"));
            // Interleaved transport over this TCP connection, channels 0 and 1, so after PLAY the
            // media arrives on this same socket.
            String setup = request(socket, in, "SETUP", 2, "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n");
            assertTrue(setup, setup.startsWith("RTSP/1.0 200"));
            // The session id is the header's value up to the line's end, and PLAY sends it back.
            String session = setup.substring(setup.indexOf("Session: ") + 9).split("\r\n")[0];
            assertTrue(request(socket, in, "PLAY", 3, "Session: " + session + "\r\n").startsWith("RTSP/1.0 200"));
            // Interleaved RTP on channel 0: version 2, payload type 96, H.264 NAL units (FU-A for large ones).
            while (packets < 40) {
                // Each interleaved frame is '$', a channel byte, a 16-bit big-endian length, then
                // one RTP packet.
                assertEquals('$', in.readUnsignedByte());
                assertEquals(0, in.readUnsignedByte());
                byte[] rtp = new byte[in.readUnsignedShort()];
                in.readFully(rtp);
                // 0x80 is RTP version 2 with no padding, extension or CSRC, so the header is 12
                // bytes and the payload starts at byte 12.
                assertEquals(0x80, rtp[0] & 0xFF);
                // The marker bit is masked off; only the payload type is checked.
                assertEquals(96, rtp[1] & 0x7F);
                int nal = rtp[12] & 0x1F;
                // NAL type 5 is an IDR slice; type 28 is FU-A, whose next byte's low five bits
                // hold the fragmented unit's type. At least one key frame must come within 40
                // packets.
                if (nal == 5 || (nal == 28 && (rtp[13] & 0x1F) == 5)) keyFrame = true;
                packets++;
            }
        }
        assertTrue(keyFrame);

        // Stop: the service is told to stop and the server closes.
        activity.findViewById(R.id.label_eight).performClick();
        Flow.idle(300);
        // The stop request arrives as a start intent; once the service stops itself, deliverStarts
        // destroys it and clears server.
        deliverStarts();
        assertNull(server);
        assertNotListening();
        assertTrue(streaming.StreamingState.streamingUrlsLiveData.getValue().isEmpty());
    }

    @Test
    public void audioPermissionGrantedWhileStreamingStopsItAndShowsStart() throws Exception {
        Activity activity = startFromPlayerCard();
        TextView button = activity.findViewById(R.id.label_eight);
        assertEquals(activity.getString(R.string.castgallery_stop_stream), button.getText().toString());
        ((MainPlayerFragment) Flow.shown(activity)).audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        Flow.idle(300);
        assertEquals(activity.getString(R.string.castgallery_start_stream), button.getText().toString());
        // The stopped service is found and destroyed here, leaving server null.
        deliverStarts();
        assertNull(server);
    }

    @Test
    public void freeTimeRunningOutStopsTheStream() throws Exception {
        // A free user with five seconds of streaming time left.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Screen_Cast_2024", Context.MODE_PRIVATE);
        // commit writes at once, so the service finds 5000 ms left when it starts.
        prefs.edit().putLong("STREAMING_TIME_LEFT", 5000L).commit();
        startFromPlayerCard();
        // Little time has passed since the start, so more than 1000 ms remain.
        assertTrue(prefs.getLong("STREAMING_TIME_LEFT", 0L) > 1000);

        // The service's countdown runs on the main looper's clock; at zero the service stops itself.
        Flow.idle(5000);
        // 5000 ms of looper time runs the countdown to zero, and the service stops itself.
        assertTrue(shadowOf(server.get()).isStoppedBySelf());
        // At most 1000 ms may be left, which allows for the time counted only in part.
        assertTrue(prefs.getLong("STREAMING_TIME_LEFT", 0L) <= 1000);
        assertNotListening();
    }

    @Test
    public void onboardingPlayerStepStartsTheRtspServer() throws Exception {
        wifiOn();
        Activity activity = Flow.pickLanguage(Flow.startAndContinue(), "English");
        Flow.finishOnboarding(activity);
        activity.findViewById(R.id.tv_not_now).performClick();
        Flow.idle(1500);
        // The wizard: a TV, then a player app.
        assertTrue(Flow.clickText(activity, "TV"));
        Flow.idle(1500);
        assertTrue(Flow.clickText(activity, "TV player app"));
        Flow.idle(1500);
        assertEquals(PlayerFragment.class, Flow.shown(activity).getClass());
        TextView address = activity.findViewById(R.id.url_text);
        // The address is shown on the wizard's player step before mirroring starts.
        assertEquals("rtsp://127.0.0.1:" + RtspServer.port, address.getText().toString());

        assertTrue(Flow.clickText(activity, "Start mirroring"));
        Flow.idle(300);
        allowCapture(activity);
        // One DESCRIBE is enough to show the server answers with an H.264 SDP; endServer destroys
        // the service afterwards.
        try (Socket socket = new Socket("127.0.0.1", RtspServer.port)) {
            socket.setSoTimeout(5000);
            String sdp = request(socket, new DataInputStream(socket.getInputStream()), "DESCRIBE", 1, "Accept: application/sdp\r\n");
            assertTrue(sdp, sdp.startsWith("RTSP/1.0 200") && sdp.contains("H264/90000"));
        }
    }
}
