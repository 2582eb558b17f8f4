package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.di.CardLayoutBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the pager screen's views together with a nested footer binding.
 */
public final class PagerScreenBinding {
    public final AppCompatButton actionButton;
    public final Group groupView;
    public final View dividerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ViewPager2 pagerView;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout rootView;
    public final CardLayoutBinding footerBinding;

    /**
     * The argument order differs from the field order: the pager comes right after the root, and
     * the two TextViews come last.
     */
    public PagerScreenBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2, AppCompatButton button, Group group, CardLayoutBinding cardLayoutBinding, CircularProgressIndicator progressIndicator, View divider, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.pagerView = viewPager2;
        this.actionButton = button;
        this.groupView = group;
        // footerBinding keeps the nested binding object, not a view, so its children are reached
        // through it.
        this.footerBinding = cardLayoutBinding;
        this.progressIndicator = progressIndicator;
        this.dividerView = divider;
        this.titleView = textView;
        this.subtitleView = textView2;
    }


}
