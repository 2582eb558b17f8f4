/*
 * Collects the dashboard layout's views into public fields through two constructors that accept
 * different view types for the same field. The inflate methods and bind use only the first
 * constructor. bind finds each child by id, throws on the first missing one, and passes them on in
 * the constructor's parameter order. The second constructor takes another set of views, including
 * an ExpansionHeader and a TrafficGraph, so several fields are declared as View or ViewGroup to
 * hold either. Two groups of fields alias one view each: labelEight with startButton and iconFive,
 * and switchView with floatingWidgetSwitch.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import screen.mirrorCast.screencast.R;

import screen.mirrorCast.screencast.uiScreens.customViews.ExpansionHeader;
import screen.mirrorCast.screencast.uiScreens.customViews.TrafficGraph;

/**
 * Every field is final and set once by whichever constructor runs. Fields declared as View or
 * ViewGroup must be cast before type-specific calls, and the right cast depends on which
 * constructor built the object.
 */
public final class DashboardBinding {
    /**
     * dividerThree and dividerFour receive plain Views from both constructors, always in adjacent
     * argument slots.
     */
    public final View dividerThree;
    /**
     * Takes the last TextView in the first constructor and a TrafficGraph in the second, so only
     * View methods apply without a cast.
     */
    public final View footerDivider;
    /**
     * Holds a LinearLayoutCompat from the first constructor and an AppCompatTextView from the
     * second.
     */
    public final View timerBackground;
    public final View dividerFour;
    public final View dividerView;
    public final TextView tvStartNow;
    public final Group groupTime;
    public final ImageFilterView filterThree;
    /**
     * Holds a ConstraintLayout on bind's path and a Group from the second constructor.
     */
    public final View groupFooterDivider;
    public final TextView labelFive;
    public final TextView labelFour;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageFilterView filterOne;
    public final TextView labelOne;
    public final ImageView iconFour;
    public final ImageView dividerTwo;
    public final ImageView iconSix;
    public final ImageFilterView filterTwo;
    public final TextView labelTwo;
    public final TextView tvSupportPlayer;
    public final TextView labelSix;
    public final TextView timerLabel;
    public final TextView labelNine;
    public final ImageView iconSeven;
    public final MaterialCardView cardGuide;
    /**
     * ivInfo is a View because it gets an ImageView from one constructor and a LinearLayout
     * from the other.
     */
    public final View ivInfo;
    /**
     * floatingWidgetCard is a ViewGroup so it can take a MaterialCardView or a LinearLayout.
     */
    public final ViewGroup floatingWidgetCard;
    public final ConstraintLayout rowContainer;
    public final CircularProgressIndicator progressIndicator;
    public final FrameLayout frameContainer;
    /**
     * A ViewGroup so it can take bind's ConstraintLayout or the second constructor's
     * ExpansionHeader.
     */
    public final ViewGroup nativeContainerBottom;
    public final SwitchCompat switchView;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelEleven;
    public final ConstraintLayout rootView;
    // The start label (labelEight, the start-streaming click) and the floating widget switch
    // (switchView), also under the names the player screen's callbacks and coroutines use.
    public final TextView startButton;
    /**
     * Same object as labelEight and startButton, held under the wider View type.
     */
    public final View iconFive;
    /**
     * Same object as switchView in both constructors; toggling through either changes the one
     * switch.
     */
    public final SwitchCompat floatingWidgetSwitch;

    /**
     * bind uses this form with 38 arguments in lookup order. It assigns each argument as given,
     * without checks, then fills startButton, iconFive and floatingWidgetSwitch from arguments
     * already stored.
     */
    public DashboardBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, MaterialCardView materialCardView, ConstraintLayout constraintLayout2, View view, MaterialCardView materialCardView2, TextView textView, Group group, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageFilterView imageFilterView, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageFilterView imageFilterView2, ImageView imageView8, ImageFilterView imageFilterView3, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, CircularProgressIndicator progressIndicator, SwitchCompat switchCompat, TextView textView2, View view2, View view3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.rootView = constraintLayout;
        this.frameContainer = frameLayout;
        this.cardGuide = materialCardView;
        this.rowContainer = constraintLayout2;
        this.dividerView = view;
        // The second MaterialCardView goes into the ViewGroup-typed floatingWidgetCard.
        this.floatingWidgetCard = materialCardView2;
        this.tvStartNow = textView;
        this.groupTime = group;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.filterOne = imageFilterView;
        // The ImageViews do not follow the field names: imageView4 becomes iconSix, imageView5
        // dividerTwo, imageView6 iconSeven and imageView7 iconFour.
        this.iconSix = imageView4;
        this.dividerTwo = imageView5;
        this.iconSeven = imageView6;
        this.iconFour = imageView7;
        this.filterTwo = imageFilterView2;
        this.ivInfo = imageView8;
        this.filterThree = imageFilterView3;
        // The LinearLayoutCompat is stored in the View-typed timerBackground.
        this.timerBackground = linearLayoutCompat;
        // The two ConstraintLayouts after it go to nativeContainerBottom and then
        // groupFooterDivider.
        this.nativeContainerBottom = constraintLayout3;
        this.groupFooterDivider = constraintLayout4;
        this.progressIndicator = progressIndicator;
        this.switchView = switchCompat;
        this.labelOne = textView2;
        this.dividerThree = view2;
        this.dividerFour = view3;
        this.labelTwo = textView3;
        this.tvSupportPlayer = textView4;
        this.labelFour = textView5;
        this.labelFive = textView6;
        this.labelSix = textView7;
        this.labelSeven = textView8;
        this.labelEight = textView9;
        this.labelNine = textView10;
        this.timerLabel = textView11;
        this.labelEleven = textView12;
        // The last TextView lands in the View-typed footerDivider.
        this.footerDivider = textView13;
        // Chained assignment: textView9 is stored in startButton and the same reference in
        // iconFive, so together with labelEight three fields name one view. A setOnClickListener
        // call through any of them replaces a listener set through another.
        this.iconFive = this.startButton = textView9;
        // switchCompat was already stored in switchView; this makes floatingWidgetSwitch the same
        // switch.
        this.floatingWidgetSwitch = switchCompat;
    }

    /**
     * A second 38-argument form with different types in several slots. bind never calls it, so
     * only objects built through it hold ExpansionHeader, TrafficGraph and LinearLayout views in
     * the shared fields.
     */
    public DashboardBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ExpansionHeader expansionHeader, MaterialCardView materialCardView, Group group, Group group2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageFilterView imageFilterView, AppCompatImageView appCompatImageView, ImageView imageView5, ImageFilterView imageFilterView2, ImageView imageView6, ImageFilterView imageFilterView3, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, CircularProgressIndicator progressIndicator, View view, SwitchCompat switchCompat, View view2, View view3, TrafficGraph trafficGraph, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, AppCompatTextView appCompatTextView, TextView textView12) {
        this.rootView = constraintLayout;
        this.frameContainer = frameLayout;
        // The ExpansionHeader is stored in the ViewGroup-typed nativeContainerBottom.
        this.nativeContainerBottom = expansionHeader;
        this.cardGuide = materialCardView;
        this.groupTime = group;
        // Two Groups arrive here: the first becomes groupTime and the second the View-typed
        // groupFooterDivider.
        this.groupFooterDivider = group2;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconSix = imageView4;
        this.filterOne = imageFilterView;
        // An AppCompatImageView fills iconFour, which is declared as ImageView.
        this.iconFour = appCompatImageView;
        this.dividerTwo = imageView5;
        this.filterTwo = imageFilterView2;
        this.iconSeven = imageView6;
        this.filterThree = imageFilterView3;
        this.ivInfo = linearLayout;
        this.floatingWidgetCard = linearLayout2;
        // The ConstraintLayout after the two LinearLayouts becomes rowContainer.
        this.rowContainer = constraintLayout2;
        this.progressIndicator = progressIndicator;
        this.dividerView = view;
        this.switchView = switchCompat;
        this.dividerThree = view2;
        this.dividerFour = view3;
        // The TrafficGraph goes into footerDivider.
        this.footerDivider = trafficGraph;
        this.tvStartNow = textView;
        this.labelOne = textView2;
        this.labelTwo = textView3;
        this.tvSupportPlayer = textView4;
        this.labelFour = textView5;
        this.labelFive = textView6;
        this.labelSix = textView7;
        this.labelSeven = textView8;
        this.labelEight = textView9;
        this.labelNine = textView10;
        this.timerLabel = textView11;
        // The AppCompatTextView lands in timerBackground, just before the last TextView.
        this.timerBackground = appCompatTextView;
        this.labelEleven = textView12;
        // As in the first constructor, textView9 backs labelEight, startButton and iconFive.
        this.iconFive = this.startButton = textView9;
        this.floatingWidgetSwitch = switchCompat;
    }

    /**
     * Returns the root stored at construction.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is returned detached.
     */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the player screen (layout dashboard), the first constructor's views. */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToRoot stays false so the inflater returns
        // the layout's root, which bind must receive.
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; the first missing one throws with its resource name. */
    public static DashboardBinding bind(View root) {
        int id;
        // id is set before each lookup, so when a check fails missing can name the id just
        // searched.
        id = R.id.frame_container;
        FrameLayout frameContainer = ViewBindings.findChildViewById(root, id);
        // missing always throws, so the first absent view ends bind and the rest are not searched.
        if (frameContainer == null) return missing(root, id);
        id = R.id.card_guide;
        MaterialCardView cardGuide = ViewBindings.findChildViewById(root, id);
        if (cardGuide == null) return missing(root, id);
        id = R.id.row_container;
        ConstraintLayout rowContainer = ViewBindings.findChildViewById(root, id);
        if (rowContainer == null) return missing(root, id);
        id = R.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(root, id);
        if (dividerView == null) return missing(root, id);
        id = R.id.floating_widget_card;
        // Read as a MaterialCardView to fit the first constructor's parameter, then stored in the
        // ViewGroup field.
        MaterialCardView floatingWidgetCard = ViewBindings.findChildViewById(root, id);
        if (floatingWidgetCard == null) return missing(root, id);
        id = R.id.tv_start_now;
        TextView tvStartNow = ViewBindings.findChildViewById(root, id);
        if (tvStartNow == null) return missing(root, id);
        id = R.id.group_time;
        Group groupTime = ViewBindings.findChildViewById(root, id);
        if (groupTime == null) return missing(root, id);
        id = R.id.icon_one;
        ImageView iconOne = ViewBindings.findChildViewById(root, id);
        if (iconOne == null) return missing(root, id);
        id = R.id.icon_two;
        ImageView iconTwo = ViewBindings.findChildViewById(root, id);
        if (iconTwo == null) return missing(root, id);
        id = R.id.icon_three;
        ImageView iconThree = ViewBindings.findChildViewById(root, id);
        if (iconThree == null) return missing(root, id);
        id = R.id.filter_one;
        ImageFilterView filterOne = ViewBindings.findChildViewById(root, id);
        if (filterOne == null) return missing(root, id);
        id = R.id.icon_six;
        ImageView iconSix = ViewBindings.findChildViewById(root, id);
        if (iconSix == null) return missing(root, id);
        id = R.id.divider_two;
        ImageView dividerTwo = ViewBindings.findChildViewById(root, id);
        if (dividerTwo == null) return missing(root, id);
        id = R.id.icon_seven;
        ImageView iconSeven = ViewBindings.findChildViewById(root, id);
        if (iconSeven == null) return missing(root, id);
        id = R.id.icon_four;
        ImageView iconFour = ViewBindings.findChildViewById(root, id);
        if (iconFour == null) return missing(root, id);
        id = R.id.filter_two;
        ImageFilterView filterTwo = ViewBindings.findChildViewById(root, id);
        if (filterTwo == null) return missing(root, id);
        id = R.id.iv_info;
        ImageView ivInfo = ViewBindings.findChildViewById(root, id);
        if (ivInfo == null) return missing(root, id);
        id = R.id.filter_three;
        ImageFilterView filterThree = ViewBindings.findChildViewById(root, id);
        if (filterThree == null) return missing(root, id);
        id = R.id.timer_background;
        // The declared type of each local must match the layout. findChildViewById's generic
        // result is cast on assignment and throws ClassCastException on a mismatch.
        LinearLayoutCompat timerBackground = ViewBindings.findChildViewById(root, id);
        if (timerBackground == null) return missing(root, id);
        id = R.id.native_container_bottom;
        ConstraintLayout nativeContainerBottom = ViewBindings.findChildViewById(root, id);
        if (nativeContainerBottom == null) return missing(root, id);
        id = R.id.group_footer_divider;
        // Read as a ConstraintLayout, though the field holding it is a View.
        ConstraintLayout groupFooterDivider = ViewBindings.findChildViewById(root, id);
        if (groupFooterDivider == null) return missing(root, id);
        id = R.id.progress_indicator;
        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(root, id);
        if (progressIndicator == null) return missing(root, id);
        id = R.id.switch_view;
        SwitchCompat switchView = ViewBindings.findChildViewById(root, id);
        if (switchView == null) return missing(root, id);
        id = R.id.label_one;
        TextView labelOne = ViewBindings.findChildViewById(root, id);
        if (labelOne == null) return missing(root, id);
        id = R.id.divider_three;
        View dividerThree = ViewBindings.findChildViewById(root, id);
        if (dividerThree == null) return missing(root, id);
        id = R.id.divider_four;
        View dividerFour = ViewBindings.findChildViewById(root, id);
        if (dividerFour == null) return missing(root, id);
        id = R.id.label_two;
        TextView labelTwo = ViewBindings.findChildViewById(root, id);
        if (labelTwo == null) return missing(root, id);
        id = R.id.tv_support_player;
        TextView tvSupportPlayer = ViewBindings.findChildViewById(root, id);
        if (tvSupportPlayer == null) return missing(root, id);
        id = R.id.label_four;
        TextView labelFour = ViewBindings.findChildViewById(root, id);
        if (labelFour == null) return missing(root, id);
        id = R.id.label_five;
        TextView labelFive = ViewBindings.findChildViewById(root, id);
        if (labelFive == null) return missing(root, id);
        id = R.id.label_six;
        TextView labelSix = ViewBindings.findChildViewById(root, id);
        if (labelSix == null) return missing(root, id);
        id = R.id.label_seven;
        TextView labelSeven = ViewBindings.findChildViewById(root, id);
        if (labelSeven == null) return missing(root, id);
        id = R.id.label_eight;
        TextView labelEight = ViewBindings.findChildViewById(root, id);
        if (labelEight == null) return missing(root, id);
        id = R.id.label_nine;
        TextView labelNine = ViewBindings.findChildViewById(root, id);
        if (labelNine == null) return missing(root, id);
        id = R.id.timer_label;
        TextView timerLabel = ViewBindings.findChildViewById(root, id);
        if (timerLabel == null) return missing(root, id);
        id = R.id.label_eleven;
        TextView labelEleven = ViewBindings.findChildViewById(root, id);
        if (labelEleven == null) return missing(root, id);
        id = R.id.footer_divider;
        // footer_divider is read as a TextView to fit the first constructor's last parameter.
        TextView footerDivider = ViewBindings.findChildViewById(root, id);
        if (footerDivider == null) return missing(root, id);
        // The root is cast only after all lookups and must be a ConstraintLayout. Arguments follow
        // the lookup order, which mirrors the first constructor, so a new view must be added at
        // the same slot in both.
        return new DashboardBinding((ConstraintLayout) root, frameContainer, cardGuide, rowContainer, dividerView, floatingWidgetCard, tvStartNow, groupTime, iconOne, iconTwo, iconThree, filterOne, iconSix, dividerTwo, iconSeven, iconFour, filterTwo, ivInfo, filterThree, timerBackground, nativeContainerBottom, groupFooterDivider, progressIndicator, switchView, labelOne, dividerThree, dividerFour, labelTwo, tvSupportPlayer, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, timerLabel, labelEleven, footerDivider);
    }

    /**
     * Declared with a return type only so bind can return its call; it never returns, and the
     * message carries the id's full resource name.
     */
    private static DashboardBinding missing(View root, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
