package bindings;

import android.view.View;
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

import app.di.CardLayoutBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Wraps the player layout; its fields are assigned strictly by argument position.
 */
public final class PlayerScreenBinding {
    public final ImageFilterView shuffleFilter;
    public final MaterialCardView repeatCard;
    public final MaterialCardView muteCard;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Group controlsGroup;
    public final ImageView playButtonIcon;
    public final ImageFilterView likeFilter;
    public final FrameLayout frameContainer;
    public final ImageView coverImage;
    public final ImageView thumbnailImage;
    public final MaterialCardView controlCard;
    public final MaterialCardView stopCard;
    public final MaterialCardView pauseCard;
    public final MaterialCardView nextCard;
    public final MaterialCardView previousCard;
    public final ImageFilterView dislikeFilter;
    public final ImageFilterView shareFilter;
    public final ImageFilterView moreFilter;
    public final FrameLayout timelineFrame;
    public final FrameLayout bufferFrame;
    public final CircularProgressIndicator loadingIndicator;
    public final CircularProgressIndicator secondaryIndicator;
    public final MaterialCardView settingsCard;
    public final RecyclerView playlistRecycler;
    public final SeekBar volumeSeekBar;
    public final SeekBar brightnessSeekBar;
    public final SeekBar progressSeekBar;
    public final ImageView thumbnailOne;
    public final ImageView thumbnailTwo;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final View dividerView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final VideoView videoView;
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView thumbnailThree;
    public final ImageView thumbnailFour;
    public final CardLayoutBinding footerBinding;
    public final ImageView pauseButtonIcon;
    public final ConstraintLayout rootView;
    public final ImageView albumArt;
    public final ImageView logoImage;
    public final LinearLayoutCompat footerRow;
     /**
      * overlayFrame and infoGroup share the public final form of the other fields.
      */
     public final FrameLayout overlayFrame;
     public final Group infoGroup;

    /**
     * The argument list has over fifty entries of repeating types, so a swap between two
     * ImageViews or SeekBars compiles silently.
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
        this.frameContainer = frameLayout;
        this.coverImage = imageViewcoverimage;
        this.thumbnailImage = imageViewThumbnailimage;
        this.controlCard = controlsCard;
        // backButton becomes stopCard and tertiaryButton becomes previousCard; field names follow
        // position, not parameter names.
        this.stopCard = backButton;
        this.pauseCard = pauseButton;
        this.nextCard = forwardButton;
        this.previousCard = tertiaryButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.albumArt = albumArt;
        this.logoImage = logoimage;
        this.overlayFrame = framelayout;
        this.controlsGroup = group;
        this.infoGroup = group2;
        this.footerBinding = cardLayoutBinding;
        this.playButtonIcon = imageViewplaybuttonimage;
        this.pauseButtonIcon = imageViewpausebuttonimage;
        // The four ImageFilterViews go shuffle, like, dislike, share, more in argument order; the
        // start parameter lands in shareFilter.
        this.shuffleFilter = imageFilterView;
        this.repeatCard = repeatBtn;
        this.muteCard = muteBtn;
        this.likeFilter = imageFilterViewi_like;
        this.dislikeFilter = i_dislike;
        this.shareFilter = start;
        this.moreFilter = primaryActionButton;
        // timelineFrame and bufferFrame are FrameLayouts even though their parameters are named
        // after a seek bar and an indicator.
        this.timelineFrame = timeSeekBar;
        this.bufferFrame = progressIndicator;
        this.loadingIndicator = progressIndicator1;
        this.secondaryIndicator = progressIndicator2;
        this.settingsCard = settingscard;
        this.playlistRecycler = recyclerView;
        // The three SeekBars map to volume, brightness and progress by position alone.
        this.volumeSeekBar = seekBar;
        this.brightnessSeekBar = seekBar2;
        this.progressSeekBar = seekBar3;
        this.thumbnailOne = thumbnailOne;
        this.thumbnailTwo = thumbnailTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.dividerView = viewdivoder;
        this.labelThree = labelThree;
        this.labelFour = labelfour;
        this.labelFive = labelfive;
        this.labelSix = labelsix;
        this.labelSeven = labelSeven;
        // labelbottomsix becomes labelEight; the label fields are filled one to eight in argument
        // order.
        this.labelEight = labelbottomsix;
        this.videoView = videoView;
        this.topDivider = tpdivoder;
        this.bottomDivider = viewdivoderbottom;
        this.thumbnailThree = thumbnailthree;
        this.thumbnailFour = thumbnailfour;
        // The LinearLayoutCompat named viewSpace is exposed as footerRow.
        this.footerRow = viewSpace;

    }


}
