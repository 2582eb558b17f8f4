// Stand-in for a TV on the local network (no real TV is a host of runs and tests). It stands on this
// machine at the address the setting screencast.hostAddress gives (127.0.0.1 in runs and tests) and
// keeps its own state from the commands it receives: which app client is connected, the PIN it shows
// while a client pairs and the client keys it issued, the media it plays (play state, position
// advancing with time, duration read from the media's MP4 header), its volume and the app it runs
// (browser or Netflix). To play or show media it fetches the URL over HTTP with a Range request, as a
// TV does from the phone's media server; a failed fetch fails the command. TvStandInService is the
// app's connection to it.
package com.connectsdk.service;

import android.os.SystemClock;

import com.connectsdk.service.capability.MediaControl.PlayStateStatus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TvStandIn {
    public static final String ADDRESS_SETTING = "screencast.hostAddress";
    public static final String NAME = "TV stand-in";
    private static final Map<String, TvStandIn> tvs = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    /** Most bytes of a media file the TV reads ahead (its buffer); enough for an MP4 header. */
    private static final int BUFFER = 4 << 20;

    public final String address;
    private final Set<String> clientKeys = new HashSet<>();
    private String pinShown;
    private String connectedClient;
    private String mediaUrl;
    private String mediaMimeType;
    private PlayStateStatus playState = PlayStateStatus.Idle;
    private long positionMs;
    private long playingSince;
    private long durationMs;
    private float volume = 0.5f;
    private String runningApp;
    private String appContent;

    private TvStandIn(String address) {
        this.address = address;
    }

    /** The TV at the address the setting gives, or null when the setting is absent. */
    public static synchronized TvStandIn onThisMachine() {
        String address = System.getProperty(ADDRESS_SETTING);
        if (address == null) return null;
        TvStandIn tv = tvs.get(address);
        if (tv == null) tvs.put(address, tv = new TvStandIn(address));
        return tv;
    }

    /** A client connects with the key it got when it paired; without a valid key the TV shows a PIN and null is answered. */
    public synchronized String connect(String clientId, String clientKey) {
        if (clientKey != null && clientKeys.contains(clientKey)) {
            connectedClient = clientId;
            pinShown = null;
            return clientKey;
        }
        pinShown = String.format("%04d", random.nextInt(10000));
        return null;
    }

    /** The text on the TV's screen while a client pairs: the PIN to type on the phone. */
    public synchronized String pinShown() {
        return pinShown;
    }

    /** Answers the new client key when the key matches the PIN shown; a wrong key ends the pairing. */
    public synchronized String pair(String clientId, String key) throws IOException {
        if (pinShown == null) throw new IOException("TV is not pairing");
        boolean right = pinShown.equals(key);
        pinShown = null;
        if (!right) throw new IOException("Wrong pairing key: the TV refused it");
        String clientKey = Long.toHexString(random.nextLong());
        clientKeys.add(clientKey);
        connectedClient = clientId;
        return clientKey;
    }

    public synchronized void disconnect(String clientId) {
        if (clientId.equals(connectedClient)) connectedClient = null;
        pinShown = null;
    }

    public synchronized boolean isConnected(String clientId) {
        return clientId.equals(connectedClient);
    }

    private void checkClient(String clientId) throws IOException {
        if (!clientId.equals(connectedClient)) throw new IOException("Client is not connected to the TV");
    }

    /** Fetches the media (Range request) and plays it from the start; throws when the fetch fails. */
    public void play(String clientId, String url, String mimeType) throws IOException {
        synchronized (this) {
            checkClient(clientId);
        }
        byte[] head = fetch(url);
        synchronized (this) {
            mediaUrl = url;
            mediaMimeType = mimeType;
            durationMs = mp4DurationMs(head);
            positionMs = 0;
            playingSince = SystemClock.elapsedRealtime();
            playState = PlayStateStatus.Playing;
        }
    }

    /** Fetches the image (Range request) and shows it; throws when the fetch fails. */
    public void show(String clientId, String url, String mimeType) throws IOException {
        synchronized (this) {
            checkClient(clientId);
        }
        fetch(url);
        synchronized (this) {
            mediaUrl = url;
            mediaMimeType = mimeType;
            durationMs = 0;
            positionMs = 0;
            playState = PlayStateStatus.Idle;
        }
    }

    public synchronized void closeMedia(String clientId) throws IOException {
        checkClient(clientId);
        mediaUrl = null;
        mediaMimeType = null;
        durationMs = 0;
        positionMs = 0;
        playState = PlayStateStatus.Idle;
    }

    public synchronized void resume(String clientId) throws IOException {
        checkMedia(clientId);
        if (playState == PlayStateStatus.Playing) return;
        if (playState == PlayStateStatus.Finished) positionMs = 0;
        playingSince = SystemClock.elapsedRealtime();
        playState = PlayStateStatus.Playing;
    }

    public synchronized void pause(String clientId) throws IOException {
        checkMedia(clientId);
        positionMs = positionMs();
        playState = PlayStateStatus.Paused;
    }

    public synchronized void seek(String clientId, long position) throws IOException {
        checkMedia(clientId);
        if (position < 0 || (durationMs > 0 && position > durationMs)) throw new IOException("Seek outside the media");
        positionMs = position;
        playingSince = SystemClock.elapsedRealtime();
        if (playState == PlayStateStatus.Finished) playState = PlayStateStatus.Paused;
    }

    private void checkMedia(String clientId) throws IOException {
        checkClient(clientId);
        if (mediaUrl == null) throw new IOException("No media is playing");
    }

    /** The position: it advances with time while playing, up to the duration, where the media finishes. */
    public synchronized long positionMs() {
        if (playState != PlayStateStatus.Playing) return positionMs;
        long position = positionMs + SystemClock.elapsedRealtime() - playingSince;
        if (durationMs > 0 && position >= durationMs) {
            positionMs = durationMs;
            playState = PlayStateStatus.Finished;
            return durationMs;
        }
        return position;
    }

    public synchronized PlayStateStatus playState() {
        positionMs();
        return playState;
    }

    public synchronized long durationMs() {
        return durationMs;
    }

    public synchronized String mediaUrl() {
        return mediaUrl;
    }

    public synchronized String mediaMimeType() {
        return mediaMimeType;
    }

    public synchronized float volume() {
        return volume;
    }

    public synchronized void setVolume(String clientId, float volume) throws IOException {
        checkClient(clientId);
        if (volume < 0f || volume > 1f) throw new IOException("Volume outside 0..1");
        this.volume = volume;
    }

    /** Starts an app ("browser" with a URL, "netflix" with a content id) in place of the one running. */
    public synchronized void launchApp(String clientId, String app, String content) throws IOException {
        checkClient(clientId);
        runningApp = app;
        appContent = content;
    }

    public synchronized void closeApp(String clientId, String app) throws IOException {
        checkClient(clientId);
        if (app == null || !app.equals(runningApp)) throw new IOException("App is not running: " + app);
        runningApp = null;
        appContent = null;
    }

    public synchronized String runningApp() {
        return runningApp;
    }

    public synchronized String appContent() {
        return appContent;
    }

    /** GETs the URL with a Range request and answers the bytes read (up to the TV's buffer). */
    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setRequestProperty("Range", "bytes=0-");
        try {
            int code = connection.getResponseCode();
            if (code != 200 && code != 206) throw new IOException("Media fetch answered " + code + ": " + url);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while (out.size() < BUFFER && (n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            if (out.size() == 0) throw new IOException("Media fetch gave no bytes: " + url);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** The duration in an MP4's moov/mvhd box; 0 when the bytes hold none (other formats). */
    static long mp4DurationMs(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int end = data.length;
        int at = 0;
        while (at + 8 <= end) {
            long size = buffer.getInt(at) & 0xffffffffL;
            String type = new String(data, at + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (size < 8 || at + size > end) return 0;
            if (type.equals("moov")) {
                end = (int) (at + size);
                at += 8;
                continue;
            }
            if (type.equals("mvhd")) {
                int version = data[at + 8];
                long timescale = buffer.getInt(at + (version == 1 ? 28 : 20)) & 0xffffffffL;
                long duration = version == 1 ? buffer.getLong(at + 32) : buffer.getInt(at + 24) & 0xffffffffL;
                return timescale == 0 ? 0 : duration * 1000 / timescale;
            }
            at += (int) size;
        }
        return 0;
    }
}
