/*
 * Click handler shared by the cast player's bottom controls, with the kind choosing the action: 0
 * toggles play and pause, 1 goes to the next item, and any other kind goes to the previous one.
 * The playlist, current index and media player are static fields of AdState, so every instance and
 * the fragment see the same position. The Triple is passed on to playMediaItem and the timeout
 * task.
 */
package cast.ui;

import android.view.View;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import settings.PlaybackTimeoutTask;
import app.ui.util.AdState;

import screen.mirrorCast.screencast.R;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeCastFragment player;
    /**
     * Passed unchanged to playMediaItem and to the timeout task.
     */
    public final Triple triple;

    public PlayerControlClickListener(HomeCastFragment homeCastFragment, Triple playerTriple, int i) {
        this.kind = i;
        this.player = homeCastFragment;
        this.triple = playerTriple;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Triple playerTriple = this.triple;
        HomeCastFragment homeCastFragment = this.player;
        switch (kind) {
            case 0:
                int i = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple, "$triple");
                Analytics.logEvent("cst_frg_btm_plyr_play_pase_clk");
                // Removes every pending callback and message on the fragment's handler, not only
                // timeout tasks. A timeout posted by an earlier play is therefore cancelled before
                // the state flips, and pausing leaves nothing scheduled.
                homeCastFragment.getHandler().removeCallbacksAndMessages(null);
                // At the last item the button first replays item 0: with 5 items and currentIndex
                // 4, 4+1 == 5 matches. The playing flag is toggled afterwards either way.
                if (AdState.getPlaylist().size() == AdState.currentIndex+1) {
                    homeCastFragment.playMediaItem(AdState.mediaPlayer, AdState.getPlaylist(), playerTriple, 0);
                }

                if (homeCastFragment.playing) {
                    homeCastFragment.playing = false;
                    homeCastFragment.getBinding().ivPlayPause.setImageResource(R.drawable.res_ic_play);

                } else {

                    homeCastFragment.getBinding().ivPlayPause.setImageResource(R.drawable.res_ic_pause_play);
                    homeCastFragment.playing = true;

                    // The timeout runs after the stored slide time, 10000 ms (10 s) when none is
                    // stored, and only on the switch to playing.
                    homeCastFragment.getHandler().postDelayed(new PlaybackTimeoutTask(7,homeCastFragment, playerTriple), homeCastFragment.getAppPrefs().getLong("SLIDE_SHOW_TIME", 10000L));
                }
                return;
            case 1:
                int i2 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple, "$triple");
                Analytics.logEvent("cst_frg_player_next_clk");
                // Next advances only while another item exists: with 3 items and index 2, the test
                // 3 < 3 fails and nothing happens.
                if (AdState.currentIndex + 1 < AdState.getPlaylist().size()) {
                    AdState.currentIndex++;
                    homeCastFragment.playMediaItem(AdState.mediaPlayer, AdState.getPlaylist(), playerTriple, AdState.currentIndex);
                    return;
                }
                return;
            default:
                int i3 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(homeCastFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple, "$triple");
                Analytics.logEvent("cst_frg_player_prev_clk");
                int i4 = AdState.currentIndex;
                // Previous stops at index 0: index 1 becomes 0 and item 0 is played, while at
                // index 0 nothing happens.
                if (i4 > 0) {
                    int i5 = i4-1;
                    AdState.currentIndex = i5;
                    homeCastFragment.playMediaItem(AdState.mediaPlayer, AdState.getPlaylist(), playerTriple, i5);
                    return;
                }
                return;
        }
    }
}
