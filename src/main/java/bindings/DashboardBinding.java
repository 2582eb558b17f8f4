package bindings;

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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import screen.mirrorCast.screencast.uiScreens.customViews.ExpansionHeader;
import screen.mirrorCast.screencast.uiScreens.customViews.TrafficGraph;

/**
 * Two constructors fill the same fields from two layouts, so several fields are declared as View
 * or ViewGroup to take different widgets.
 */
public final class DashboardBinding {
    public final View dividerThree;
    public final View footerDivider;
    public final View footerView;
    public final View dividerFour;
    public final View dividerView;
    public final TextView titleText;
    public final Group groupView;
    public final ImageFilterView filterThree;
    public final View groupFooterDivider;
    public final TextView labelFive;
    public final TextView labelFour;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageFilterView filterOne;
    public final TextView labelOne;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageFilterView filterTwo;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelSix;
    public final TextView labelTen;
    public final TextView labelNine;
    public final ImageView iconSeven;
    public final MaterialCardView cardView;
    /**
     * containerOne is a View because it gets an ImageView from one constructor and a LinearLayout
     * from the other.
     */
    public final View containerOne;
    /**
     * containerTwo is a ViewGroup so it can take a MaterialCardView or a LinearLayout.
     */
    public final ViewGroup containerTwo;
    public final ConstraintLayout rowContainer;
    public final CircularProgressIndicator progressIndicator;
    public final FrameLayout frameContainer;
    public final ViewGroup containerThree;
    public final SwitchCompat switchView;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelEleven;
    public final ConstraintLayout rootView;

    /**
     * The first constructor fills the icon fields out of argument order: imageView4 becomes
     * iconSix and imageView7 becomes iconFour.
     */
    public DashboardBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, MaterialCardView materialCardView, ConstraintLayout constraintLayout2, View view, MaterialCardView materialCardView2, TextView textView, Group group, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageFilterView imageFilterView, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageFilterView imageFilterView2, ImageView imageView8, ImageFilterView imageFilterView3, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, CircularProgressIndicator progressIndicator, SwitchCompat switchCompat, TextView textView2, View view2, View view3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.rootView = constraintLayout;
        this.frameContainer = frameLayout;
        this.cardView = materialCardView;
        this.rowContainer = constraintLayout2;
        this.dividerView = view;
        // The second MaterialCardView goes to containerTwo, not cardView.
        this.containerTwo = materialCardView2;
        this.titleText = textView;
        this.groupView = group;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.filterOne = imageFilterView;
        this.iconSix = imageView4;
        this.iconFive = imageView5;
        this.iconSeven = imageView6;
        this.iconFour = imageView7;
        this.filterTwo = imageFilterView2;
        this.containerOne = imageView8;
        this.filterThree = imageFilterView3;
        // footerView gets a LinearLayoutCompat here but an AppCompatTextView in the other
        // constructor.
        this.footerView = linearLayoutCompat;
        this.containerThree = constraintLayout3;
        // groupFooterDivider receives a ConstraintLayout here and a Group in the other
        // constructor.
        this.groupFooterDivider = constraintLayout4;
        this.progressIndicator = progressIndicator;
        this.switchView = switchCompat;
        this.labelOne = textView2;
        this.dividerThree = view2;
        this.dividerFour = view3;
        this.labelTwo = textView3;
        this.labelThree = textView4;
        this.labelFour = textView5;
        this.labelFive = textView6;
        this.labelSix = textView7;
        this.labelSeven = textView8;
        this.labelEight = textView9;
        this.labelNine = textView10;
        this.labelTen = textView11;
        this.labelEleven = textView12;
        // footerDivider receives the last TextView here and a TrafficGraph in the other
        // constructor; code must check its type before casting.
        this.footerDivider = textView13;
    }

    /**
     * The second constructor takes ExpansionHeader, TrafficGraph and AppCompat views, and its icon
     * mapping differs from the first: imageView4 here becomes iconSix and the AppCompatImageView
     * becomes iconFour.
     */
    public DashboardBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ExpansionHeader expansionHeader, MaterialCardView materialCardView, Group group, Group group2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageFilterView imageFilterView, AppCompatImageView appCompatImageView, ImageView imageView5, ImageFilterView imageFilterView2, ImageView imageView6, ImageFilterView imageFilterView3, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, CircularProgressIndicator progressIndicator, View view, SwitchCompat switchCompat, View view2, View view3, TrafficGraph trafficGraph, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, AppCompatTextView appCompatTextView, TextView textView12) {
        this.rootView = constraintLayout;
        this.frameContainer = frameLayout;
        // containerThree gets the ExpansionHeader here but a ConstraintLayout in the first
        // constructor.
        this.containerThree = expansionHeader;
        this.cardView = materialCardView;
        this.groupView = group;
        this.groupFooterDivider = group2;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconSix = imageView4;
        this.filterOne = imageFilterView;
        this.iconFour = appCompatImageView;
        this.iconFive = imageView5;
        this.filterTwo = imageFilterView2;
        this.iconSeven = imageView6;
        this.filterThree = imageFilterView3;
        this.containerOne = linearLayout;
        this.containerTwo = linearLayout2;
        this.rowContainer = constraintLayout2;
        this.progressIndicator = progressIndicator;
        this.dividerView = view;
        this.switchView = switchCompat;
        this.dividerThree = view2;
        this.dividerFour = view3;
        this.footerDivider = trafficGraph;
        this.titleText = textView;
        this.labelOne = textView2;
        this.labelTwo = textView3;
        this.labelThree = textView4;
        this.labelFour = textView5;
        this.labelFive = textView6;
        this.labelSix = textView7;
        this.labelSeven = textView8;
        this.labelEight = textView9;
        this.labelNine = textView10;
        this.labelTen = textView11;
        // The AppCompatTextView lands in footerView, so labelEleven takes the very last TextView.
        this.footerView = appCompatTextView;
        this.labelEleven = textView12;
    }


}
