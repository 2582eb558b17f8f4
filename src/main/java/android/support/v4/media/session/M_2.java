/*
 * Static one-line pass-throughs to the platform PlaybackState, its Builder, and the CustomAction
 * type with its Builder, so compat code can copy playback state to and from the framework object
 * field by field. Getters read actions, queue item id, buffered position, custom actions, error
 * message, update time, speed, position and state from a PlaybackState, and action, extras, icon
 * and name from a CustomAction. Setters and builders write the same values. Each call forwards its
 * arguments unchanged and returns what the platform returns.
 */
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public abstract class M_2 {
    /**
     * Adds one custom action, so call it once per action before c builds the state.
     */
    public static void a(PlaybackState.Builder builder, PlaybackState.CustomAction customAction) {
        builder.addCustomAction(customAction);
    }

    public static PlaybackState.CustomAction b(PlaybackState.CustomAction.Builder builder) {
        return builder.build();
    }

    public static PlaybackState c(PlaybackState.Builder builder) {
        return builder.build();
    }

    public static PlaybackState.Builder d() {
        return new PlaybackState.Builder();
    }

    /**
     * The action string, display name and icon resource id are all required up front; extras are
     * added afterward through w.
     */
    public static PlaybackState.CustomAction.Builder e(String action, CharSequence name, int icon) {
        return new PlaybackState.CustomAction.Builder(action, name, icon);
    }

    public static String f(PlaybackState.CustomAction customAction) {
        return customAction.getAction();
    }

    public static long g(PlaybackState playbackState) {
        return playbackState.getActions();
    }

    public static long h(PlaybackState playbackState) {
        return playbackState.getActiveQueueItemId();
    }

    public static long i(PlaybackState playbackState) {
        return playbackState.getBufferedPosition();
    }

    /**
     * Returns the platform's list as given.
     */
    public static List<PlaybackState.CustomAction> j(PlaybackState playbackState) {
        return playbackState.getCustomActions();
    }

    public static CharSequence k(PlaybackState playbackState) {
        return playbackState.getErrorMessage();
    }

    public static Bundle l(PlaybackState.CustomAction customAction) {
        return customAction.getExtras();
    }

    public static int m(PlaybackState.CustomAction customAction) {
        return customAction.getIcon();
    }

    public static long n(PlaybackState playbackState) {
        return playbackState.getLastPositionUpdateTime();
    }

    public static CharSequence o(PlaybackState.CustomAction customAction) {
        return customAction.getName();
    }

    public static float p(PlaybackState playbackState) {
        return playbackState.getPlaybackSpeed();
    }

    public static long q(PlaybackState playbackState) {
        return playbackState.getPosition();
    }

    public static int r(PlaybackState playbackState) {
        return playbackState.getState();
    }

    public static void s(PlaybackState.Builder builder, long actions) {
        builder.setActions(actions);
    }

    public static void t(PlaybackState.Builder builder, long activeQueueItemId) {
        builder.setActiveQueueItemId(activeQueueItemId);
    }

    public static void u(PlaybackState.Builder builder, long bufferedPosition) {
        builder.setBufferedPosition(bufferedPosition);
    }

    public static void v(PlaybackState.Builder builder, CharSequence errorMessage) {
        builder.setErrorMessage(errorMessage);
    }

    public static void w(PlaybackState.CustomAction.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    /**
     * State, position, speed and update time are set in one call, so a position is always paired
     * with the time it was sampled.
     */
    public static void x(PlaybackState.Builder builder, int state, long position, float playbackSpeed, long updateTime) {
        builder.setState(state, position, playbackSpeed, updateTime);
    }
}
