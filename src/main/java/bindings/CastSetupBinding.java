package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.di.CardLayoutBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the cast setup screen's views; seven cards and several icon types are filled strictly by
 * position.
 */
public final class CastSetupBinding {
    public final MaterialCardView fifthCard;
    public final EditText searchInput;
    public final CardLayoutBinding footerBinding;
    public final ImageFilterView filterIconTwo;
    public final ImageView signalIcon;
    public final ImageFilterView filterIconThree;
    public final View scanDivider;
    public final View bottomDivider;
    public final TextView headerTitle;
    public final TextView footerText;
    public final ConstraintLayout rootView;
    public final FrameLayout frameContainer;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final MaterialCardView fourthCard;
    public final MaterialCardView sixthCard;
    public final MaterialCardView seventhCard;
    public final Group groupView;
    public final ImageView statusIcon;
    public final ImageFilterView filterIconOne;
    public final ImageView connectIcon;
    public final ImageView wifiIcon;
    public final ImageView deviceIcon;
    public final CircularProgressIndicator scanProgress;
    public final CircularProgressIndicator connectProgress;
    public final RecyclerView deviceList;
    public final SwitchCompat enableSwitch;
    public final TextView statusText;
    public final ViewPager2 devicePager;

    /**
     * The ImageViews and ImageFilterViews alternate in the arguments, so adding or removing one
     * shifts all later icon fields.
     */
    public CastSetupBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, MaterialCardView materialCardView6, MaterialCardView materialCardView7, EditText editText, Group group, CardLayoutBinding cardLayoutBinding, ImageView imageView, ImageFilterView imageFilterView, ImageView imageView2, ImageFilterView imageFilterView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageFilterView imageFilterView3, CircularProgressIndicator circularProgressIndicator, CircularProgressIndicator circularProgressIndicator2, RecyclerView recyclerView, View view, SwitchCompat switchCompat, View view2, TextView textView, TextView textView2, TextView textView3, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.frameContainer = frameLayout;
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.thirdCard = materialCardView3;
        this.fourthCard = materialCardView4;
        // materialCardView5 becomes fifthCard; the cards keep their first-to-seventh order.
        this.fifthCard = materialCardView5;
        this.sixthCard = materialCardView6;
        this.seventhCard = materialCardView7;
        this.searchInput = editText;
        this.groupView = group;
        this.footerBinding = cardLayoutBinding;
        // The icon order runs status, filterOne, connect, filterTwo, signal, wifi, device,
        // filterThree.
        this.statusIcon = imageView;
        this.filterIconOne = imageFilterView;
        this.connectIcon = imageView2;
        this.filterIconTwo = imageFilterView2;
        this.signalIcon = imageView3;
        this.wifiIcon = imageView4;
        this.deviceIcon = imageView5;
        this.filterIconThree = imageFilterView3;
        this.scanProgress = circularProgressIndicator;
        this.connectProgress = circularProgressIndicator2;
        this.deviceList = recyclerView;
        // The two View arguments sit on either side of the switch: the first becomes scanDivider,
        // the second bottomDivider.
        this.scanDivider = view;
        this.enableSwitch = switchCompat;
        this.bottomDivider = view2;
        // The three TextViews go header, status, footer in that order.
        this.headerTitle = textView;
        this.statusText = textView2;
        this.footerText = textView3;
        this.devicePager = viewPager2;
    }

}
