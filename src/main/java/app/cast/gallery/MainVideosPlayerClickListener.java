/*
 * Handles the bottom player's play/pause, next and previous buttons, selected by type: 0 is
 * play/pause, 1 is next and any other value is previous. All three work on the static AdState
 * playlist and currentIndex, and start items through the fragment's playMediaItem with the stored
 * Triple. For media type 1 the fragment's Handler drives timed steps, while for types 2 and 3 play
 * and pause go to AdState.mediaControl.
 */
package app.cast.gallery;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import analytics.Analytics;
import bindings.AdvancedSettingsBinding;
import prefs.AppPreferences;
import app.settings.PlaybackRunnable;
import app.ui.util.AdState;

import com.connectsdk.service.capability.MediaControl;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class MainVideosPlayerClickListener implements View.OnClickListener {
    // Selects which player button this instance handles.
    public final int type;
    public final MainVideosFragment fragment;
    /**
     * Passed unchanged to every playMediaItem call and to the scheduled PlaybackRunnable.
     */
    public final Triple triple;

    public MainVideosPlayerClickListener(MainVideosFragment mainVideosFragment, Triple playerTriple, int i) {
        this.type = i;
        this.fragment = mainVideosFragment;
        this.triple = playerTriple;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Triple playerTriple = this.triple;
        MainVideosFragment mainVideosFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple, "$triple");
                Analytics.logEvent("cst_frg_btm_plyr_play_pase_clk");
                int mediaType = AdState.mediaType;
                // Media type 1, which the list screen maps to images, is toggled locally. Pending
                // handler callbacks are dropped first, so no queued step fires during the toggle.
                if (mediaType == 1) {
                    mainVideosFragment.getHandler().removeCallbacksAndMessages(null);
                    // At the last item the sequence restarts from index 0. For example, with 5
                    // items and currentIndex 4, item 0 is played.
                    if (AdState.getPlaylist().size() == AdState.currentIndex + 1) {
                        mainVideosFragment.playMediaItem(AdState.mediaPlayer, AdState.getPlaylist(), playerTriple, 0);
                    }
                    // Pausing only clears the flag and swaps the icon; the earlier callback
                    // removal is what stops further steps.
                    if (AdState.isPlaying) {
                        AdState.isPlaying = false;
                        AdvancedSettingsBinding advancedSettingsBinding = mainVideosFragment.binding;
                        if (advancedSettingsBinding != null) {
                            ((ImageView) advancedSettingsBinding.ivPlayPause).setImageResource(2131231346);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        AdvancedSettingsBinding advancedSettingsBinding2 = mainVideosFragment.binding;
                        if (advancedSettingsBinding2 != null) {
                            ((ImageView) advancedSettingsBinding2.ivPlayPause).setImageResource(2131231343);
                            AdState.isPlaying = true;
                            Handler handler = mainVideosFragment.getHandler();
                            // Resuming schedules a type 6 PlaybackRunnable after the preference
                            // delay in milliseconds, read with 10000 as its default, or after
                            // 10000 when there are no preferences.
                            PlaybackRunnable playbackRunnable = new PlaybackRunnable(6, mainVideosFragment, playerTriple);
                            AppPreferences appPreferences = mainVideosFragment.preferences;
                            handler.postDelayed(playbackRunnable, appPreferences != null ? appPreferences.getLong(10000L).longValue() : 10000L);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else if (mediaType == 2 || mediaType == 3) {
                    // For types 2 and 3 the command goes to the remote media control, and
                    // AdState.isPlaying is not changed here. Without a control, nothing happens.
                    if (AdState.isPlaying) {
                        MediaControl mediaControl = AdState.mediaControl;
                        if (mediaControl != null) {
                            mediaControl.pause(null);
                            return;
                        }
                        return;
                    }
                    MediaControl mediaControl2 = AdState.mediaControl;
                    if (mediaControl2 != null) {
                        mediaControl2.play(null);
                        return;
                    }
                    return;
                } else {
                    // Any other media type ignores the click.
                    return;
                }
            case 1:
                int i3 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple, "$triple");
                Analytics.logEvent("list_frg_player_next_clk");
                // Next advances only while a later item exists. For example, with 5 items, index 3
                // moves to 4 and plays it, while index 4 does nothing.
                if (AdState.currentIndex + 1 < AdState.getPlaylist().size()) {
                    AdState.currentIndex++;
                    mainVideosFragment.playMediaItem(AdState.mediaPlayer, AdState.getPlaylist(), playerTriple, AdState.currentIndex);
                    return;
                }
                return;
            default:
                int i4 = MainVideosFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(mainVideosFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerTriple, "$triple");
                Analytics.logEvent("list_frg_player_prev_clk");
                // Previous stops at index 0, so currentIndex never goes negative through this
                // button.
                if (AdState.currentIndex > 0) {
                    AdState.currentIndex--;
                    mainVideosFragment.playMediaItem(AdState.mediaPlayer, AdState.getPlaylist(), playerTriple, AdState.currentIndex);
                    return;
                }
                return;
        }
    }
}
