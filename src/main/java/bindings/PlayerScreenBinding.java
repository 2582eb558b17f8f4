/*
 * Holds the player_screen layout's views in final fields for the preview player. inflate passes
 * the root to bind, which finds each child by id in the constructor's parameter order, throws a
 * NullPointerException naming the first absent one, and calls the 54-argument constructor. The
 * constructor only assigns its arguments, points currentTimeText at the same TextView as labelOne,
 * and looks up forwardPreview by itself with no check. castControls is a nested CardLayoutBinding
 * built in bind from the cast_controls subtree.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.di.CardLayoutBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import screen.mirrorCast.screencast.R;

/**
 * Wraps the file preview player layout (player_screen); its fields are assigned strictly by argument position.
 */
public final class PlayerScreenBinding {
    public final ImageFilterView playMedia;
    public final MaterialCardView cardShuffle;
    public final MaterialCardView castClicks;
    public final TextView mediaDuration;
    public final TextView subtitleText;
    /**
     * groupSeek and groupTime are both Groups; the first Group argument fills groupSeek and the
     * second groupTime.
     */
    public final Group groupSeek;
    public final ImageView ivRepeat;
    public final ImageFilterView likeFilter;
    /**
     * The first FrameLayout argument, right after the root.
     */
    public final FrameLayout frameLayout;
    public final ImageView coverImage;
    public final ImageView ivThumbnail;
    public final MaterialCardView materialCardPreview;
    public final MaterialCardView materialCard;
    public final MaterialCardView cardSlideShow;
    public final MaterialCardView cardNative;
    public final MaterialCardView cardAudio;
    public final ImageFilterView pauseMedia;
    public final ImageFilterView shareFilter;
    public final ImageFilterView playStream;
    public final FrameLayout goLive;
    public final FrameLayout skipForward;
    /**
     * streamTimeProgress and pbOverAll share a type, so only their order separates them.
     */
    public final CircularProgressIndicator streamTimeProgress;
    public final CircularProgressIndicator pbOverAll;
    public final MaterialCardView llbtnTroubleShooting;
    public final RecyclerView recyclerView;
    public final SeekBar pbMedia;
    public final SeekBar brightnessSeekBar;
    public final SeekBar progressSeekBar;
    public final ImageView pauseMediaPreview;
    public final ImageView ivSkipPrevious;
    public final ImageView ivSkipNext;
    public final ImageView btnVolUp;
    /**
     * A plain View whose slot sits between labelTwo and tvTotalTime in the argument list.
     */
    public final View viewTimeLeft;
    public final TextView labelOne;
    public final TextView labelTwo;
    // labelOne, the video's position text, under the name the preview's position runnable uses.
    public final TextView currentTimeText;
    public final TextView tvTotalTime;
    public final TextView tvVideoTitle;
    public final TextView tvTimeLeft;
    public final TextView tvStatus;
    public final TextView txtTimeOut;
    /**
     * Typed TextView, and bind reads iv_open_play_pause as one, so the layout must declare a
     * TextView or subclass there.
     */
    public final TextView ivOpenPlayPause;
    public final VideoView videoView;
    /**
     * skipBackward and bottomDivider are plain Views from the two View slots after the VideoView.
     */
    public final View skipBackward;
    public final View bottomDivider;
    public final ImageView btnVolDown;
    public final ImageView btnMuteUnMute;
    /**
     * A nested binding object, not a view; bind builds it after finding its subtree.
     */
    public final CardLayoutBinding castControls;
    public final ImageView shuffel;
    /**
     * The inflated root; getRoot returns it and the constructor searches it for forwardPreview.
     */
    public final ConstraintLayout rootView;
    public final ImageView albumArt;
    public final ImageView playMediaPreview;
    public final LinearLayoutCompat volumeLayout;
     /**
      * wheelVideo and groupTime share the public final form of the other fields.
      */
     public final FrameLayout wheelVideo;
     public final Group groupTime;
    // The local preview's +5 s button (btnMuteUnMute is its -5 s button).
    public final ImageView forwardPreview;

    /**
     * Nothing is validated, so any null argument becomes a null field. bind passes all 54 values
     * in lookup order, and parameter names often differ from the field each fills.
     */
    public PlayerScreenBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageViewcoverimage, ImageView imageViewThumbnailimage, MaterialCardView controlsCard, MaterialCardView backButton,
                               MaterialCardView pauseButton, MaterialCardView forwardButton, MaterialCardView tertiaryButton, TextView textView, TextView textView2, ImageView albumArt, ImageView logoimage, FrameLayout framelayout, Group group, Group group2,
                               CardLayoutBinding cardLayoutBinding, ImageView imageViewplaybuttonimage, ImageView imageViewpausebuttonimage, ImageFilterView imageFilterView, MaterialCardView repeatBtn, MaterialCardView muteBtn,
                               ImageFilterView imageFilterViewi_like, ImageFilterView i_dislike,
                               ImageFilterView start, ImageFilterView primaryActionButton, FrameLayout timeSeekBar, FrameLayout progressIndicator, CircularProgressIndicator progressIndicator1,
                               CircularProgressIndicator progressIndicator2, MaterialCardView settingscard, RecyclerView recyclerView, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, ImageView thumbnailOne,
                               ImageView thumbnailTwo, ImageView iconOne, ImageView iconTwo, TextView labelOne, TextView labelTwo, View viewdivoder, TextView labelThree, TextView labelfour, TextView labelfive, TextView labelsix, TextView labelSeven,
                               TextView labelbottomsix, VideoView videoView, View tpdivoder, View viewdivoderbottom, ImageView thumbnailthree, ImageView thumbnailfour, LinearLayoutCompat viewSpace) {
        this.rootView = constraintLayout;
        // frameLayout is the first FrameLayout slot; wheelVideo, goLive and skipForward take the
        // later ones.
        this.frameLayout = frameLayout;
        this.coverImage = imageViewcoverimage;
        this.ivThumbnail = imageViewThumbnailimage;
        // controlsCard is stored as materialCardPreview.
        this.materialCardPreview = controlsCard;
        // backButton becomes materialCard and tertiaryButton becomes cardAudio; field names follow
        // position, not parameter names.
        this.materialCard = backButton;
        this.cardSlideShow = pauseButton;
        this.cardNative = forwardButton;
        this.cardAudio = tertiaryButton;
        this.mediaDuration = textView;
        this.subtitleText = textView2;
        this.albumArt = albumArt;
        // logoimage is stored as playMediaPreview.
        this.playMediaPreview = logoimage;
        this.wheelVideo = framelayout;
        this.groupSeek = group;
        this.groupTime = group2;
        this.castControls = cardLayoutBinding;
        // The two ImageViews after the nested binding become ivRepeat and shuffel.
        this.ivRepeat = imageViewplaybuttonimage;
        this.shuffel = imageViewpausebuttonimage;
        // The five ImageFilterViews go playMedia, likeFilter, pauseMedia, shareFilter, playStream in
        // argument order; the start parameter lands in shareFilter.
        this.playMedia = imageFilterView;
        // repeatBtn and muteBtn are cards stored as cardShuffle and castClicks.
        this.cardShuffle = repeatBtn;
        this.castClicks = muteBtn;
        this.likeFilter = imageFilterViewi_like;
        this.pauseMedia = i_dislike;
        this.shareFilter = start;
        this.playStream = primaryActionButton;
        // goLive and skipForward are FrameLayouts even though their parameters are named
        // after a seek bar and an indicator.
        this.goLive = timeSeekBar;
        this.skipForward = progressIndicator;
        // The two progress indicators fill streamTimeProgress and then pbOverAll.
        this.streamTimeProgress = progressIndicator1;
        this.pbOverAll = progressIndicator2;
        // settingscard becomes llbtnTroubleShooting.
        this.llbtnTroubleShooting = settingscard;
        this.recyclerView = recyclerView;
        // The three SeekBars map to pbMedia, brightnessSeekBar and progressSeekBar by position alone.
        this.pbMedia = seekBar;
        this.brightnessSeekBar = seekBar2;
        this.progressSeekBar = seekBar3;
        // The four ImageViews after the seek bars fill pauseMediaPreview, ivSkipPrevious,
        // ivSkipNext and btnVolUp in that order.
        this.pauseMediaPreview = thumbnailOne;
        this.ivSkipPrevious = thumbnailTwo;
        this.ivSkipNext = iconOne;
        this.btnVolUp = iconTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        // Same reference as labelOne, so text set through either field shows in one view.
        this.currentTimeText = labelOne;
        // viewdivoder, the View between labelTwo and labelThree, fills viewTimeLeft.
        this.viewTimeLeft = viewdivoder;
        // labelThree through labelSeven fill tvTotalTime, tvVideoTitle, tvTimeLeft, tvStatus and
        // txtTimeOut.
        this.tvTotalTime = labelThree;
        this.tvVideoTitle = labelfour;
        this.tvTimeLeft = labelfive;
        this.tvStatus = labelsix;
        this.txtTimeOut = labelSeven;
        // labelbottomsix becomes ivOpenPlayPause; the text fields are filled in argument order.
        this.ivOpenPlayPause = labelbottomsix;
        this.videoView = videoView;
        // The two trailing Views become skipBackward and bottomDivider.
        this.skipBackward = tpdivoder;
        this.bottomDivider = viewdivoderbottom;
        // The last two ImageViews become btnVolDown and btnMuteUnMute.
        this.btnVolDown = thumbnailthree;
        this.btnMuteUnMute = thumbnailfour;
        // The LinearLayoutCompat named viewSpace is exposed as volumeLayout.
        this.volumeLayout = viewSpace;
        // Looked up with findViewById on the root and not checked, so it is null when the layout
        // has no forward_preview. bind does not look it up, so this runs the same for every
        // caller.
        this.forwardPreview = constraintLayout.findViewById(R.id.forward_preview);

    }

    /**
     * Returns the root stored at construction.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and returns the binding detached.
     */
    public static PlayerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToRoot stays false so the inflater returns
        // the layout's root, which bind needs.
        View root = inflater.inflate(R.layout.player_screen, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; the first missing one throws with its resource name. */
    public static PlayerScreenBinding bind(View root) {
        // id is set before each lookup so that when a check fails missing can name the id just
        // searched.
        int id;
        id = R.id.frame_layout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
        // missing always throws, so the first absent view ends bind and later views are not
        // searched.
        if (frameLayout == null) return missing(root, id);
        id = R.id.cover_image;
        ImageView coverImage = ViewBindings.findChildViewById(root, id);
        if (coverImage == null) return missing(root, id);
        id = R.id.iv_thumbnail;
        ImageView ivThumbnail = ViewBindings.findChildViewById(root, id);
        if (ivThumbnail == null) return missing(root, id);
        id = R.id.material_card_preview;
        MaterialCardView materialCardPreview = ViewBindings.findChildViewById(root, id);
        if (materialCardPreview == null) return missing(root, id);
        id = R.id.material_card;
        MaterialCardView materialCard = ViewBindings.findChildViewById(root, id);
        if (materialCard == null) return missing(root, id);
        id = R.id.card_slide_show;
        MaterialCardView cardSlideShow = ViewBindings.findChildViewById(root, id);
        if (cardSlideShow == null) return missing(root, id);
        id = R.id.card_native;
        MaterialCardView cardNative = ViewBindings.findChildViewById(root, id);
        if (cardNative == null) return missing(root, id);
        id = R.id.card_audio;
        MaterialCardView cardAudio = ViewBindings.findChildViewById(root, id);
        if (cardAudio == null) return missing(root, id);
        id = R.id.media_duration;
        TextView mediaDuration = ViewBindings.findChildViewById(root, id);
        if (mediaDuration == null) return missing(root, id);
        id = R.id.subtitle_text;
        TextView subtitleText = ViewBindings.findChildViewById(root, id);
        if (subtitleText == null) return missing(root, id);
        id = R.id.album_art;
        ImageView albumArt = ViewBindings.findChildViewById(root, id);
        if (albumArt == null) return missing(root, id);
        id = R.id.play_media_preview;
        ImageView playMediaPreview = ViewBindings.findChildViewById(root, id);
        if (playMediaPreview == null) return missing(root, id);
        id = R.id.wheel_video;
        FrameLayout wheelVideo = ViewBindings.findChildViewById(root, id);
        if (wheelVideo == null) return missing(root, id);
        id = R.id.group_seek;
        Group groupSeek = ViewBindings.findChildViewById(root, id);
        if (groupSeek == null) return missing(root, id);
        id = R.id.group_time;
        Group groupTime = ViewBindings.findChildViewById(root, id);
        if (groupTime == null) return missing(root, id);
        id = R.id.cast_controls;
        View castControlsView = ViewBindings.findChildViewById(root, id);
        if (castControlsView == null) return missing(root, id);
        // The subtree is checked as a plain View first, so an absent cast_controls is reported
        // under this layout's id before CardLayoutBinding.bind runs.
        CardLayoutBinding castControls = CardLayoutBinding.bind(castControlsView);
        id = R.id.iv_repeat;
        ImageView ivRepeat = ViewBindings.findChildViewById(root, id);
        if (ivRepeat == null) return missing(root, id);
        id = R.id.shuffel;
        ImageView shuffel = ViewBindings.findChildViewById(root, id);
        if (shuffel == null) return missing(root, id);
        id = R.id.play_media;
        ImageFilterView playMedia = ViewBindings.findChildViewById(root, id);
        if (playMedia == null) return missing(root, id);
        id = R.id.card_shuffle;
        MaterialCardView cardShuffle = ViewBindings.findChildViewById(root, id);
        if (cardShuffle == null) return missing(root, id);
        id = R.id.cast_clicks;
        MaterialCardView castClicks = ViewBindings.findChildViewById(root, id);
        if (castClicks == null) return missing(root, id);
        // The pause and play buttons: the launch listener wires them as likeFilter and shareFilter.
        id = R.id.pause_media;
        ImageFilterView likeFilter = ViewBindings.findChildViewById(root, id);
        if (likeFilter == null) return missing(root, id);
        // Same id as the lookup above, so pauseMedia and likeFilter refer to one view; a
        // setOnClickListener call on either replaces the listener set through the other.
        id = R.id.pause_media;
        ImageFilterView pauseMedia = ViewBindings.findChildViewById(root, id);
        if (pauseMedia == null) return missing(root, id);
        // Same id as playMedia's lookup, so shareFilter and playMedia share one view in the same
        // way.
        id = R.id.play_media;
        ImageFilterView shareFilter = ViewBindings.findChildViewById(root, id);
        if (shareFilter == null) return missing(root, id);
        id = R.id.play_stream;
        ImageFilterView playStream = ViewBindings.findChildViewById(root, id);
        if (playStream == null) return missing(root, id);
        id = R.id.go_live;
        FrameLayout goLive = ViewBindings.findChildViewById(root, id);
        if (goLive == null) return missing(root, id);
        id = R.id.skip_forward;
        FrameLayout skipForward = ViewBindings.findChildViewById(root, id);
        if (skipForward == null) return missing(root, id);
        id = R.id.stream_time_progress;
        CircularProgressIndicator streamTimeProgress = ViewBindings.findChildViewById(root, id);
        if (streamTimeProgress == null) return missing(root, id);
        id = R.id.pb_over_all;
        CircularProgressIndicator pbOverAll = ViewBindings.findChildViewById(root, id);
        if (pbOverAll == null) return missing(root, id);
        id = R.id.llbtn_trouble_shooting;
        MaterialCardView llbtnTroubleShooting = ViewBindings.findChildViewById(root, id);
        if (llbtnTroubleShooting == null) return missing(root, id);
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) return missing(root, id);
        id = R.id.pb_media;
        SeekBar pbMedia = ViewBindings.findChildViewById(root, id);
        if (pbMedia == null) return missing(root, id);
        id = R.id.brightness_seek_bar;
        SeekBar brightnessSeekBar = ViewBindings.findChildViewById(root, id);
        if (brightnessSeekBar == null) return missing(root, id);
        id = R.id.progress_seek_bar;
        SeekBar progressSeekBar = ViewBindings.findChildViewById(root, id);
        if (progressSeekBar == null) return missing(root, id);
        id = R.id.pause_media_preview;
        ImageView pauseMediaPreview = ViewBindings.findChildViewById(root, id);
        if (pauseMediaPreview == null) return missing(root, id);
        id = R.id.iv_skip_previous;
        ImageView ivSkipPrevious = ViewBindings.findChildViewById(root, id);
        if (ivSkipPrevious == null) return missing(root, id);
        id = R.id.iv_skip_next;
        ImageView ivSkipNext = ViewBindings.findChildViewById(root, id);
        if (ivSkipNext == null) return missing(root, id);
        id = R.id.btn_vol_up;
        ImageView btnVolUp = ViewBindings.findChildViewById(root, id);
        if (btnVolUp == null) return missing(root, id);
        id = R.id.label_one;
        TextView labelOne = ViewBindings.findChildViewById(root, id);
        if (labelOne == null) return missing(root, id);
        id = R.id.label_two;
        TextView labelTwo = ViewBindings.findChildViewById(root, id);
        if (labelTwo == null) return missing(root, id);
        id = R.id.view_time_left;
        View viewTimeLeft = ViewBindings.findChildViewById(root, id);
        if (viewTimeLeft == null) return missing(root, id);
        id = R.id.tv_total_time;
        TextView tvTotalTime = ViewBindings.findChildViewById(root, id);
        if (tvTotalTime == null) return missing(root, id);
        id = R.id.tv_video_title;
        TextView tvVideoTitle = ViewBindings.findChildViewById(root, id);
        if (tvVideoTitle == null) return missing(root, id);
        id = R.id.tv_time_left;
        TextView tvTimeLeft = ViewBindings.findChildViewById(root, id);
        if (tvTimeLeft == null) return missing(root, id);
        id = R.id.tv_status;
        TextView tvStatus = ViewBindings.findChildViewById(root, id);
        if (tvStatus == null) return missing(root, id);
        id = R.id.txt_time_out;
        TextView txtTimeOut = ViewBindings.findChildViewById(root, id);
        if (txtTimeOut == null) return missing(root, id);
        id = R.id.iv_open_play_pause;
        // Read as a TextView to fit the constructor's ivOpenPlayPause slot.
        TextView ivOpenPlayPause = ViewBindings.findChildViewById(root, id);
        if (ivOpenPlayPause == null) return missing(root, id);
        id = R.id.video_view;
        VideoView videoView = ViewBindings.findChildViewById(root, id);
        if (videoView == null) return missing(root, id);
        id = R.id.skip_backward;
        View skipBackward = ViewBindings.findChildViewById(root, id);
        if (skipBackward == null) return missing(root, id);
        id = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(root, id);
        if (bottomDivider == null) return missing(root, id);
        id = R.id.btn_vol_down;
        ImageView btnVolDown = ViewBindings.findChildViewById(root, id);
        if (btnVolDown == null) return missing(root, id);
        id = R.id.btn_mute_un_mute;
        ImageView btnMuteUnMute = ViewBindings.findChildViewById(root, id);
        if (btnMuteUnMute == null) return missing(root, id);
        id = R.id.volume_layout;
        // Read as a LinearLayoutCompat; it fills the final constructor slot, volumeLayout.
        LinearLayoutCompat volumeLayout = ViewBindings.findChildViewById(root, id);
        if (volumeLayout == null) return missing(root, id);
        // The root is cast only after all lookups and must be a ConstraintLayout. Arguments follow
        // the lookup order, which mirrors the constructor, so a new view must be added at the same
        // slot in both.
        return new PlayerScreenBinding((ConstraintLayout) root, frameLayout, coverImage, ivThumbnail, materialCardPreview, materialCard, cardSlideShow, cardNative, cardAudio, mediaDuration, subtitleText, albumArt, playMediaPreview, wheelVideo, groupSeek, groupTime, castControls, ivRepeat, shuffel, playMedia, cardShuffle, castClicks, likeFilter, pauseMedia, shareFilter, playStream, goLive, skipForward, streamTimeProgress, pbOverAll, llbtnTroubleShooting, recyclerView, pbMedia, brightnessSeekBar, progressSeekBar, pauseMediaPreview, ivSkipPrevious, ivSkipNext, btnVolUp, labelOne, labelTwo, viewTimeLeft, tvTotalTime, tvVideoTitle, tvTimeLeft, tvStatus, txtTimeOut, ivOpenPlayPause, videoView, skipBackward, bottomDivider, btnVolDown, btnMuteUnMute, volumeLayout);
    }

    /**
     * Declared with a return type only so bind can return its call; it never returns, and the
     * message carries the id's full resource name.
     */
    private static PlayerScreenBinding missing(View root, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
