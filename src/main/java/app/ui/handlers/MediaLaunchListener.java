/*
 * Receives the result of launching one item of a media list and schedules what plays next. Both
 * success and failure post a delayed task on the host's handler: a MediaRetryRunnable for index +
 * 1 while items remain, or a MediaFinishRunnable that restarts from the first item after the last
 * one. Success also stores the launch session in AdState.launchSession and posts that streaming
 * started. The delay is host.preferences.getLong(10000L), or 10000 ms when preferences is null.
 */
package app.ui.handlers;

import streaming.StreamingState;
import android.os.Handler;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import kotlin.Triple;
import prefs.AppPreferences;

import app.ui.util.AdState;

public final class MediaLaunchListener implements MediaPlayer.LaunchListener {

    public final int index;
    public final CastFragment host;
    public final List mediaList;
    public final MediaPlayer player;
    public final Triple triple;

    public MediaLaunchListener(int index,MediaPlayer player,List mediaList,Triple triple,CastFragment host) {
        this.index = index;
        this.host = host;
        this.mediaList = mediaList;
        this.player = player;
        this.triple = triple;
    }

    // Schedules the next item, or the start of the list once the last item is reached
    @Override
    public final void onError(ServiceCommandError error) {
        int next = index + 1;
        // Removes every pending task and message on the host's handler before posting, so any step
        // posted earlier through it is cancelled.
        host.getHandler().removeCallbacksAndMessages(null);
        // Example: with 3 items and index 1, next is 2 and item 2 is scheduled; with index 2, next
        // is 3, equal to the size, so the restart is scheduled. A next above the size schedules
        // nothing.
        if (next < mediaList.size()) {
            Handler handler = host.getHandler();
            MediaRetryRunnable retry = new MediaRetryRunnable(host, player, mediaList, triple, next, 0);
            AppPreferences preferences = host.preferences;
            handler.postDelayed(retry, preferences != null ? preferences.getLong(10000L).longValue() : 10000L);
        } else if (next == mediaList.size()) {
            Handler handler = host.getHandler();
            MediaFinishRunnable restart = new MediaFinishRunnable(0, player, mediaList, triple, host);
            AppPreferences preferences = host.preferences;
            handler.postDelayed(restart, preferences != null ? preferences.getLong(10000L).longValue() : 10000L);
        }
    }

    @Override
    public final void onSuccess(MediaPlayer.MediaLaunchObject mediaLaunchObject) {
        AdState.launchSession = mediaLaunchObject.launchSession;
        StreamingState.postStarted(true);
        int next = index + 1;
        host.getHandler().removeCallbacksAndMessages(null);
        if (next < mediaList.size()) {
            Handler handler = host.getHandler();
            MediaRetryRunnable retry = new MediaRetryRunnable(host, player, mediaList, triple, next, 1);
            AppPreferences preferences = host.preferences;
            handler.postDelayed(retry, preferences != null ? preferences.getLong(10000L).longValue() : 10000L);
        } else if (next == mediaList.size()) {
            Handler handler = host.getHandler();
            MediaFinishRunnable restart = new MediaFinishRunnable(1, player, mediaList, triple, host);
            AppPreferences preferences = host.preferences;
            handler.postDelayed(restart, preferences != null ? preferences.getLong(10000L).longValue() : 10000L);
        }
    }
}
