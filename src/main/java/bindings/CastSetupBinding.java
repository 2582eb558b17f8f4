/*
 * Gathers the cast_setup layout's views into one object of public final fields so callers reach
 * them without repeated lookups. The inflate methods inflate the layout and hand its root to bind.
 * bind finds each child by id, throws a NullPointerException naming the first one absent, and
 * otherwise passes them all to the constructor. The constructor only copies its arguments, so
 * bind's final call must match the parameter list slot by slot; swapping two arguments of the same
 * type still compiles and silently swaps the fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.di.CardLayoutBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import screen.mirrorCast.screencast.R;

/**
 * Holds the image cast screen's views (layout cast_setup); seven cards and several icon types are filled strictly by
 * position.
 */
public final class CastSetupBinding {
    public final MaterialCardView playCardView;
    public final EditText etSlideDelay;
    /**
     * A nested binding object rather than a view; bind builds it from the layout_top subtree, and
     * its child views are reached through it.
     */
    public final CardLayoutBinding layoutTop;
    public final ImageFilterView ivDelayPlus;
    public final ImageView inputLayout;
    public final ImageFilterView lButton;
    public final View timerBackground;
    public final View bottomDivider;
    public final TextView lInfo;
    public final TextView tvTimer;
    /**
     * The inflated root itself; bind casts the view it receives to ConstraintLayout to fill this,
     * and getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout viewDevices;
    /**
     * cardImages is the first of the seven MaterialCardView arguments and cardNative the last.
     */
    public final MaterialCardView cardImages;
    public final MaterialCardView nextCardView;
    public final MaterialCardView castCardView;
    public final MaterialCardView prevCardView;
    public final MaterialCardView lblStop;
    public final MaterialCardView cardNative;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references together, so hiding
     * it hides every referenced view.
     */
    public final Group groupTime;
    public final ImageView lblPrev;
    public final ImageFilterView ivDelayMinus;
    public final ImageView lblPlay;
    public final ImageView llController;
    public final ImageView llStop;
    /**
     * timeProgress and lButtons share the CircularProgressIndicator type, so only their argument
     * position tells them apart.
     */
    public final CircularProgressIndicator timeProgress;
    public final CircularProgressIndicator lButtons;
    public final RecyclerView deviceList;
    public final SwitchCompat switchSlideShow;
    public final TextView tvTimeLeft;
    /**
     * viewPager is the last constructor argument and the last lookup in bind.
     */
    public final ViewPager2 viewPager;

    /**
     * Assigns its thirty arguments without checks, so a null passed in becomes a null field. The
     * fields reference the same view objects the caller found; bind passes them in lookup order.
     */
    public CastSetupBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, MaterialCardView materialCardView6, MaterialCardView materialCardView7, EditText editText, Group group, CardLayoutBinding cardLayoutBinding, ImageView imageView, ImageFilterView imageFilterView, ImageView imageView2, ImageFilterView imageFilterView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageFilterView imageFilterView3, CircularProgressIndicator circularProgressIndicator, CircularProgressIndicator circularProgressIndicator2, RecyclerView recyclerView, View view, SwitchCompat switchCompat, View view2, TextView textView, TextView textView2, TextView textView3, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        // viewDevices takes the FrameLayout in the second slot, right after the root.
        this.viewDevices = frameLayout;
        this.cardImages = materialCardView;
        this.nextCardView = materialCardView2;
        this.castCardView = materialCardView3;
        this.prevCardView = materialCardView4;
        // materialCardView5 becomes playCardView; the cards keep their first-to-seventh order.
        this.playCardView = materialCardView5;
        this.lblStop = materialCardView6;
        this.cardNative = materialCardView7;
        this.etSlideDelay = editText;
        this.groupTime = group;
        this.layoutTop = cardLayoutBinding;
        // The icon order runs lblPrev, ivDelayMinus, lblPlay, ivDelayPlus, inputLayout,
        // llController, llStop, lButton.
        this.lblPrev = imageView;
        this.ivDelayMinus = imageFilterView;
        this.lblPlay = imageView2;
        this.ivDelayPlus = imageFilterView2;
        this.inputLayout = imageView3;
        this.llController = imageView4;
        this.llStop = imageView5;
        this.lButton = imageFilterView3;
        // The first progress indicator becomes timeProgress and the second lButtons.
        this.timeProgress = circularProgressIndicator;
        this.lButtons = circularProgressIndicator2;
        // deviceList is the only RecyclerView argument, so its slot cannot be confused with
        // another of the same type.
        this.deviceList = recyclerView;
        // The two View arguments sit on either side of the switch: the first becomes timerBackground,
        // the second bottomDivider.
        this.timerBackground = view;
        this.switchSlideShow = switchCompat;
        this.bottomDivider = view2;
        // The three TextViews go lInfo, tvTimeLeft, tvTimer in that order.
        this.lInfo = textView;
        this.tvTimeLeft = textView2;
        this.tvTimer = textView3;
        this.viewPager = viewPager2;
    }

    /**
     * Returns the root passed to the constructor; this is the view to add to a container or give
     * to setContentView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout params written on the root in XML are
     * not applied and the returned root is detached.
     */
    public static CastSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CastSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.cast_setup, parent, false);
        if (attachToParent) {
            // Added by hand when asked; a null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; the first missing one throws with its resource name. */
    public static CastSetupBinding bind(View root) {
        // id is reassigned before each lookup, so whenever a check fails it still holds the id
        // just searched and missing can name it.
        int id = R.id.view_devices;
        // findChildViewById searches the views below root. Its generic result is cast to the
        // declared type on assignment, so a view of another type throws ClassCastException.
        FrameLayout viewDevices = ViewBindings.findChildViewById(root, id);
        // missing always throws, so returning its result just ends bind at the first absent view;
        // later views are not searched.
        if (viewDevices == null) return missing(root, id);
        id = R.id.card_images;
        MaterialCardView cardImages = ViewBindings.findChildViewById(root, id);
        if (cardImages == null) return missing(root, id);
        id = R.id.next_card_view;
        MaterialCardView nextCardView = ViewBindings.findChildViewById(root, id);
        if (nextCardView == null) return missing(root, id);
        id = R.id.cast_card_view;
        MaterialCardView castCardView = ViewBindings.findChildViewById(root, id);
        if (castCardView == null) return missing(root, id);
        id = R.id.prev_card_view;
        MaterialCardView prevCardView = ViewBindings.findChildViewById(root, id);
        if (prevCardView == null) return missing(root, id);
        id = R.id.play_card_view;
        MaterialCardView playCardView = ViewBindings.findChildViewById(root, id);
        if (playCardView == null) return missing(root, id);
        id = R.id.lbl_stop;
        MaterialCardView lblStop = ViewBindings.findChildViewById(root, id);
        if (lblStop == null) return missing(root, id);
        id = R.id.card_native;
        MaterialCardView cardNative = ViewBindings.findChildViewById(root, id);
        if (cardNative == null) return missing(root, id);
        id = R.id.et_slide_delay;
        EditText etSlideDelay = ViewBindings.findChildViewById(root, id);
        if (etSlideDelay == null) return missing(root, id);
        id = R.id.group_time;
        Group groupTime = ViewBindings.findChildViewById(root, id);
        if (groupTime == null) return missing(root, id);
        id = R.id.layout_top;
        View layoutTopView = ViewBindings.findChildViewById(root, id);
        if (layoutTopView == null) return missing(root, id);
        // The include is checked as a plain View first, so a missing layout_top is reported under
        // this layout's id before CardLayoutBinding.bind sees it.
        CardLayoutBinding layoutTop = CardLayoutBinding.bind(layoutTopView);
        id = R.id.lbl_prev;
        ImageView lblPrev = ViewBindings.findChildViewById(root, id);
        if (lblPrev == null) return missing(root, id);
        id = R.id.iv_delay_minus;
        ImageFilterView ivDelayMinus = ViewBindings.findChildViewById(root, id);
        if (ivDelayMinus == null) return missing(root, id);
        id = R.id.lbl_play;
        ImageView lblPlay = ViewBindings.findChildViewById(root, id);
        if (lblPlay == null) return missing(root, id);
        id = R.id.iv_delay_plus;
        ImageFilterView ivDelayPlus = ViewBindings.findChildViewById(root, id);
        if (ivDelayPlus == null) return missing(root, id);
        id = R.id.input_layout;
        ImageView inputLayout = ViewBindings.findChildViewById(root, id);
        if (inputLayout == null) return missing(root, id);
        id = R.id.ll_controller;
        ImageView llController = ViewBindings.findChildViewById(root, id);
        if (llController == null) return missing(root, id);
        id = R.id.ll_stop;
        ImageView llStop = ViewBindings.findChildViewById(root, id);
        if (llStop == null) return missing(root, id);
        id = R.id.l_button;
        ImageFilterView lButton = ViewBindings.findChildViewById(root, id);
        if (lButton == null) return missing(root, id);
        id = R.id.time_progress;
        CircularProgressIndicator timeProgress = ViewBindings.findChildViewById(root, id);
        if (timeProgress == null) return missing(root, id);
        id = R.id.l_buttons;
        CircularProgressIndicator lButtons = ViewBindings.findChildViewById(root, id);
        if (lButtons == null) return missing(root, id);
        id = R.id.device_list;
        RecyclerView deviceList = ViewBindings.findChildViewById(root, id);
        if (deviceList == null) return missing(root, id);
        id = R.id.timer_background;
        View timerBackground = ViewBindings.findChildViewById(root, id);
        if (timerBackground == null) return missing(root, id);
        id = R.id.switch_slide_show;
        SwitchCompat switchSlideShow = ViewBindings.findChildViewById(root, id);
        if (switchSlideShow == null) return missing(root, id);
        id = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(root, id);
        if (bottomDivider == null) return missing(root, id);
        id = R.id.l_info;
        TextView lInfo = ViewBindings.findChildViewById(root, id);
        if (lInfo == null) return missing(root, id);
        id = R.id.tv_time_left;
        TextView tvTimeLeft = ViewBindings.findChildViewById(root, id);
        if (tvTimeLeft == null) return missing(root, id);
        id = R.id.tv_timer;
        TextView tvTimer = ViewBindings.findChildViewById(root, id);
        if (tvTimer == null) return missing(root, id);
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
        if (viewPager == null) return missing(root, id);
        // The root is cast only after all lookups succeed; a root other than a ConstraintLayout
        // throws ClassCastException. The lookups run in the constructor's parameter order, so a
        // new view must be added at the same position in both places.
        return new CastSetupBinding((ConstraintLayout) root, viewDevices, cardImages, nextCardView, castCardView, prevCardView, playCardView, lblStop, cardNative, etSlideDelay, groupTime, layoutTop, lblPrev, ivDelayMinus, lblPlay, ivDelayPlus, inputLayout, llController, llStop, lButton, timeProgress, lButtons, deviceList, timerBackground, switchSlideShow, bottomDivider, lInfo, tvTimeLeft, tvTimer, viewPager);
    }

    /**
     * Declared to return CastSetupBinding so bind can write return missing(...), but it never
     * returns. getResourceName turns the int id into the package:type/entry name placed in the
     * message.
     */
    private static CastSetupBinding missing(View root, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
