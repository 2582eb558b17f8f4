/*
 * A delayed task that restarts playback of a media list from index 0, only while the host's image
 * looping is on. Both option branches do the same thing; MediaLaunchListener passes 0 after a
 * failed launch and 1 after a successful one.
 */
package app.ui.handlers;

import com.connectsdk.service.capability.MediaPlayer;

import java.util.List;

import kotlin.Triple;
public final class MediaFinishRunnable implements Runnable {

    public final int option;
    public final CastFragment host;
    public final MediaPlayer player;
    public final List mediaList;
    public final Triple triple;

    public MediaFinishRunnable(int option,MediaPlayer player,List mediaList,Triple triple,CastFragment host) {
        this.option = option;
        this.host = host;
        this.player = player;
        this.mediaList = mediaList;
        this.triple = triple;
    }

    @Override
    public final void run() {
        // Starts the list over from its first item
        switch (option) {
            case 0:
                // Looping is checked when the task runs, not when it is posted, so turning looping
                // off during the delay stops the restart.
                if (host.getImageLooping()) {
                    host.playMediaItem(player, mediaList, triple, 0);
                }
                break;
            default:
                if (host.getImageLooping()) {
                    host.playMediaItem(player, mediaList, triple, 0);
                }
                break;
        }
    }
}
