/*
 * A delayed task that plays the item at the stored index of a media list through the host, only if
 * the host's image looping is still on when it runs. Both option branches behave the same;
 * MediaLaunchListener passes 0 after a failed launch and 1 after a successful one.
 */
package app.ui.handlers;

import com.connectsdk.service.capability.MediaPlayer;

import java.util.List;

import kotlin.Triple;
public final class MediaRetryRunnable implements Runnable {

    public final int option;
    public final CastFragment host;
    public final MediaPlayer player;
    public final List mediaList;
    public final Triple triple;
    public final int index;

    public MediaRetryRunnable(CastFragment host, MediaPlayer player, List mediaList, Triple triple, int index,int option) {
        this.option = option;
        this.host = host;
        this.player = player;
        this.mediaList = mediaList;
        this.triple = triple;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (option) {
            case 0:
                if (host.getImageLooping()) {
                    host.playMediaItem(player, mediaList, triple, index);
                }
                break;
            default:
                if (host.getImageLooping()) {
                    host.playMediaItem(player, mediaList, triple, index);
                }
                break;
        }
    }
}
