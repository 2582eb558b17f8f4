// Stand-in for Connect SDK: the service that talks to the TV stand-in (TvStandIn) found on this
// machine. Each command goes to the TV and its answer (or the TV's error) comes back on the main
// thread; media commands run off it, as the TV fetches the media over HTTP. Connecting without the
// client key of an earlier pairing makes the TV show a PIN and asks for it (PIN_CODE pairing).
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class TvStandInService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl, Launcher {
    public static final String ID = "TV stand-in";
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final TvStandIn tv;
    private final String clientId = UUID.randomUUID().toString();
    private String clientKey;
    private final List<PlayStateListener> playStateListeners = new CopyOnWriteArrayList<>();
    private final List<MediaInfoListener> mediaInfoListeners = new CopyOnWriteArrayList<>();
    private final List<VolumeListener> volumeListeners = new CopyOnWriteArrayList<>();

    public TvStandInService(TvStandIn tv) {
        super(ID, tv.address, TvStandIn.NAME, "Stand-in TV");
        this.tv = tv;
        List<String> all = new ArrayList<>();
        all.addAll(Arrays.asList(MediaPlayer.Capabilities));
        all.addAll(Arrays.asList(MediaControl.Capabilities));
        all.addAll(Arrays.asList(VolumeControl.Capabilities));
        all.addAll(Arrays.asList(Launcher.Browser, Launcher.Browser_Params, Launcher.Netflix, Launcher.Netflix_Params));
        setCapabilities(all);
    }

    @Override
    public void connect() {
        // Connecting blocks the calling thread until the TV answers, whereas Connect SDK services
        // connect asynchronously and return at once.
        String key = tv.connect(clientId, clientKey);
        main.post(() -> {
            if (listener == null) return;
            if (key != null) listener.onConnectionSuccess(this);
            else listener.onPairingRequired(this, PairingType.PIN_CODE, null);
        });
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        try {
            clientKey = tv.pair(clientId, pairingKey);
            main.post(() -> {
                if (listener != null) listener.onConnectionSuccess(this);
            });
        } catch (Exception e) {
            ServiceCommandError error = new ServiceCommandError(401, e.getMessage(), null);
            main.post(() -> {
                if (listener != null) listener.onConnectionFailure(this, error);
            });
        }
    }

    @Override
    public void disconnect() {
        tv.disconnect(clientId);
        main.post(() -> {
            if (listener != null) listener.onDisconnect(this, null);
        });
    }

    @Override
    public boolean isConnected() {
        return tv.isConnected(clientId);
    }

    @Override
    public void closeLaunchSession(LaunchSession launchSession, ResponseListener<Object> listener) {
        if (launchSession.getSessionType() == LaunchSession.LaunchSessionType.Media) closeMedia(launchSession, listener);
        else run(() -> { tv.closeApp(clientId, launchSession.getAppId()); return null; }, listener, false);
    }

    /** Runs a TV command (off the main thread when it fetches) and answers its listener on the main thread. */
    private <T> void run(Callable<T> command, ResponseListener<? super T> listener, boolean background) {
        Runnable task = () -> {
            T result;
            ServiceCommandError error = null;
            try {
                result = command.call();
            } catch (Exception e) {
                result = null;
                error = new ServiceCommandError(500, e.getMessage(), null);
            }
            T answer = result;
            ServiceCommandError failure = error;
            main.post(() -> {
                if (listener == null) return;
                if (failure != null) listener.onError(failure);
                else listener.onSuccess(answer);
            });
        };
        // Without background, the command runs on the calling thread and blocks it until the TV
        // answers; only the listener call goes to the main thread. Connect SDK services instead
        // send a command and return at once.
        if (background) new Thread(task, "TvStandIn-command").start();
        else task.run();
    }

    private LaunchSession session(String appId, LaunchSession.LaunchSessionType type) {
        LaunchSession session = LaunchSession.launchSessionForAppId(appId);
        session.setService(this);
        session.setSessionType(type);
        session.setSessionId(UUID.randomUUID().toString());
        return session;
    }

    /** The play state last told to subscribers. */
    private volatile PlayStateStatus told;

    private void tellPlayState() {
        PlayStateStatus state = tv.playState();
        told = state;
        for (PlayStateListener l : playStateListeners) main.post(() -> l.onSuccess(state));
    }

    private void tellMediaInfo(MediaInfo info) {
        for (MediaInfoListener l : mediaInfoListeners) main.post(() -> l.onSuccess(info));
    }

    // MediaPlayer

    @Override
    public CapabilityPriorityLevel getMediaPlayerCapabilityLevel() {
        return CapabilityPriorityLevel.NORMAL;
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        run(() -> {
            tv.show(clientId, mediaInfo.getUrl(), mediaInfo.getMimeType());
            tellMediaInfo(mediaInfo);
            return new MediaLaunchObject(session("media", LaunchSession.LaunchSessionType.Media), this);
        }, listener, true);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        run(() -> {
            // shouldLoop is ignored and the media plays once, whereas Connect SDK passes it on so
            // the device loops the media.
            tv.play(clientId, mediaInfo.getUrl(), mediaInfo.getMimeType());
            tellMediaInfo(mediaInfo);
            tellPlayState();
            return new MediaLaunchObject(session("media", LaunchSession.LaunchSessionType.Media), this);
        }, listener, true);
    }

    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        run(() -> { tv.closeMedia(clientId); tellPlayState(); return null; }, listener, false);
    }

    @Override
    public void subscribeMediaInfo(MediaInfoListener listener) {
        mediaInfoListeners.add(listener);
    }

    // MediaControl

    @Override
    public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityPriorityLevel.NORMAL;
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        run(() -> { tv.resume(clientId); tellPlayState(); return null; }, listener, false);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        run(() -> { tv.pause(clientId); tellPlayState(); return null; }, listener, false);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        run(() -> { tv.seek(clientId, position); return null; }, listener, false);
    }

    @Override
    public void getDuration(DurationListener listener) {
        run(tv::durationMs, listener, false);
    }

    @Override
    public void getPosition(PositionListener listener) {
        run(() -> {
            long position = tv.positionMs();
            // A change the TV made by itself (the media finished) is told to subscribers, as a TV pushes it.
            if (tv.playState() != told) tellPlayState();
            return position;
        }, listener, false);
    }

    @Override
    public void subscribePlayState(PlayStateListener listener) {
        playStateListeners.add(listener);
        tellPlayState();
    }

    // VolumeControl

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        run(() -> {
            tv.setVolume(clientId, volume);
            for (VolumeListener l : volumeListeners) main.post(() -> l.onSuccess(volume));
            return null;
        }, listener, false);
    }

    @Override
    public void subscribeVolume(VolumeListener listener) {
        volumeListeners.add(listener);
        float volume = tv.volume();
        main.post(() -> listener.onSuccess(volume));
    }

    // Launcher

    @Override
    public void launchBrowser(String url, AppLaunchListener listener) {
        run(() -> { tv.launchApp(clientId, "browser", url); return session("browser", LaunchSession.LaunchSessionType.App); }, listener, false);
    }

    @Override
    public void launchNetflix(String contentId, AppLaunchListener listener) {
        run(() -> { tv.launchApp(clientId, "netflix", contentId); return session("netflix", LaunchSession.LaunchSessionType.App); }, listener, false);
    }
}
