/*
 * Binds the home cast screen layout into typed fields. These are the cast and connection icons;
 * the search, mode and stop buttons; the time group with its add-time control; four media cards
 * and a waiting card; the mini player group with its controls; and a circular progress indicator.
 * Both inflate paths end in bind, which finds each id beneath the root in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. The root is cast and the binding
 * built only when every view is present, so a binding returned by bind never has a null field.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/fragment_home_cast.xml.
 */
public final class CastingBinding implements ViewBinding {
    /**
     * Public here, yet it is the same object getRoot returns. The layout's top element must be a
     * ConstraintLayout for bind to succeed.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivSwitchSpotlight;
    public final ImageView ivCastBtn;
    public final ImageView ivConnectingState;
    public final ImageView btnSearch;
    public final ImageView btnMode;
    public final ImageView btnStop;
    public final ImageView playButton;
    public final TextView btnAddTime;
    /**
     * A ConstraintLayout Group, so it is found by id like any other view and must be declared in
     * the layout for bind to pass.
     */
    public final Group groupTime;
    public final TextView tvTimeLeft;
    public final MaterialCardView cardImage;
    public final MaterialCardView cardVideo;
    public final MaterialCardView cardAudio;
    public final MaterialCardView cardNative;
    public final MaterialCardView waitingLayout;
    public final Group groupPlayer;
    public final ImageView ivThumbnail;
    public final ImageView ivPlayPause;
    public final ImageView ivPrevious;
    public final ImageView ivNext;
    public final TextView tvTitle;
    public final ImageView btnCloseMedia;
    /**
     * A Material CircularProgressIndicator rather than a framework ProgressBar, so the id
     * progress_bar must be on that class.
     */
    public final CircularProgressIndicator progressBar;

    /**
     * Public and unchecked: a direct call can build a binding with null views, which bind itself
     * never does.
     */
    public CastingBinding(ConstraintLayout rootView, ImageView ivSwitchSpotlight, ImageView ivCastBtn, ImageView ivConnectingState, ImageView btnSearch, ImageView btnMode, ImageView btnStop, ImageView playButton, TextView btnAddTime, Group groupTime, TextView tvTimeLeft, MaterialCardView cardImage, MaterialCardView cardVideo, MaterialCardView cardAudio, MaterialCardView cardNative, MaterialCardView waitingLayout, Group groupPlayer, ImageView ivThumbnail, ImageView ivPlayPause, ImageView ivPrevious, ImageView ivNext, TextView tvTitle, ImageView btnCloseMedia, CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.ivSwitchSpotlight = ivSwitchSpotlight;
        this.ivCastBtn = ivCastBtn;
        this.ivConnectingState = ivConnectingState;
        this.btnSearch = btnSearch;
        this.btnMode = btnMode;
        this.btnStop = btnStop;
        this.playButton = playButton;
        this.btnAddTime = btnAddTime;
        this.groupTime = groupTime;
        this.tvTimeLeft = tvTimeLeft;
        this.cardImage = cardImage;
        this.cardVideo = cardVideo;
        this.cardAudio = cardAudio;
        this.cardNative = cardNative;
        this.waitingLayout = waitingLayout;
        this.groupPlayer = groupPlayer;
        this.ivThumbnail = ivThumbnail;
        this.ivPlayPause = ivPlayPause;
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.tvTitle = tvTitle;
        this.btnCloseMedia = btnCloseMedia;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CastingBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static CastingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, and the parent, when
        // given, only shapes its layout params. attachToParent true with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.fragment_home_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The 23 lookups run in field order. Changing that order changes which missing id is reported
     * first, but not the result for a correct layout.
     */
    public static CastingBinding bind(View rootView) {
        int id;
        id = R.id.iv_switch_spotlight;
        // findChildViewById walks the root's children and searches each subtree, so the root's own
        // id is never matched.
        ImageView ivSwitchSpotlight = ViewBindings.findChildViewById(rootView, id);
        if (ivSwitchSpotlight == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_cast_btn;
        ImageView ivCastBtn = ViewBindings.findChildViewById(rootView, id);
        if (ivCastBtn == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_connecting_state;
        ImageView ivConnectingState = ViewBindings.findChildViewById(rootView, id);
        if (ivConnectingState == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_search;
        ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
        if (btnSearch == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_mode;
        ImageView btnMode = ViewBindings.findChildViewById(rootView, id);
        if (btnMode == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_stop;
        ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
        if (btnStop == null) {
            return missing(rootView, id);
        }
        id = R.id.play_button;
        // The generic lookup casts to the declared type at assignment. An id on a view of another
        // class throws ClassCastException instead of reaching missing.
        ImageView playButton = ViewBindings.findChildViewById(rootView, id);
        if (playButton == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_add_time;
        TextView btnAddTime = ViewBindings.findChildViewById(rootView, id);
        if (btnAddTime == null) {
            return missing(rootView, id);
        }
        id = R.id.group_time;
        Group groupTime = ViewBindings.findChildViewById(rootView, id);
        if (groupTime == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_time_left;
        TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeLeft == null) {
            return missing(rootView, id);
        }
        id = R.id.card_image;
        MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
        if (cardImage == null) {
            return missing(rootView, id);
        }
        id = R.id.card_video;
        MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
        if (cardVideo == null) {
            return missing(rootView, id);
        }
        id = R.id.card_audio;
        MaterialCardView cardAudio = ViewBindings.findChildViewById(rootView, id);
        if (cardAudio == null) {
            return missing(rootView, id);
        }
        id = R.id.card_native;
        MaterialCardView cardNative = ViewBindings.findChildViewById(rootView, id);
        if (cardNative == null) {
            return missing(rootView, id);
        }
        id = R.id.waiting_layout;
        MaterialCardView waitingLayout = ViewBindings.findChildViewById(rootView, id);
        if (waitingLayout == null) {
            return missing(rootView, id);
        }
        // The player group, thumbnail, controls, title and close button are all required. A layout
        // without the mini player fails at group_player.
        id = R.id.group_player;
        Group groupPlayer = ViewBindings.findChildViewById(rootView, id);
        if (groupPlayer == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_thumbnail;
        ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
        if (ivThumbnail == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_play_pause;
        ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
        if (ivPlayPause == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_previous;
        ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
        if (ivPrevious == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_next;
        ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
        if (ivNext == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_close_media;
        ImageView btnCloseMedia = ViewBindings.findChildViewById(rootView, id);
        if (btnCloseMedia == null) {
            return missing(rootView, id);
        }
        // This is the last lookup, so a missing indicator is reported only when every earlier id
        // was found.
        id = R.id.progress_bar;
        CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            return missing(rootView, id);
        }
        // Reached only when all lookups succeeded. The ConstraintLayout cast is the last check and
        // the only place a wrong root type fails.
        return new CastingBinding((ConstraintLayout) rootView, ivSwitchSpotlight, ivCastBtn, ivConnectingState, btnSearch, btnMode, btnStop, playButton, btnAddTime, groupTime, tvTimeLeft, cardImage, cardVideo, cardAudio, cardNative, waitingLayout, groupPlayer, ivThumbnail, ivPlayPause, ivPrevious, ivNext, tvTitle, btnCloseMedia, progressBar);
    }

    /**
     * Always throws. The binding return type lets each branch in bind end with return
     * missing(...).
     */
    private static CastingBinding missing(View rootView, int id) {
        // getResourceName turns the int id into its full resource name, so the message shows which
        // layout entry is absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
