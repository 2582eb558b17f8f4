/*
 * Collects the pager_screen layout's views, including a nested CardLayoutBinding, into final
 * fields. inflate hands the root to bind, which checks ten lookups in turn, throws on the first
 * missing one and calls the full constructor. A shorter constructor takes the other nine parts and
 * looks up the play and stop frames itself without checking them, so those two fields may be null
 * when built that way.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.di.CardLayoutBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import screen.mirrorCast.screencast.R;

/**
 * Holds the image preview pager screen's views (layout pager_screen) together with a nested footer binding.
 */
public final class PagerScreenBinding {
    public final AppCompatButton btnStop;
    public final Group groupTime;
    /**
     * A View field filled with the view found at pager_screen_divider.
     */
    public final View tvStopStreaming;
    /**
     * tvProgressTime comes from pager_screen_title and tvWatchAd from pager_screen_subtitle.
     */
    public final TextView tvProgressTime;
    public final TextView tvWatchAd;
    public final ViewPager2 pager;
    /**
     * A progress indicator, read from pager_screen_progress.
     */
    public final CircularProgressIndicator tvStreamingNotice;
    public final ConstraintLayout rootView;
    public final CardLayoutBinding topBar2;
    public final FrameLayout flPlay;
    public final FrameLayout flStop;

    /**
     * The argument order differs from the field order: the pager comes right after the root, and
     * the two TextViews come before the play and stop frames.
     */
    public PagerScreenBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2, AppCompatButton button, Group group, CardLayoutBinding cardLayoutBinding, CircularProgressIndicator progressIndicator, View divider, TextView textView, TextView textView2, FrameLayout flPlay, FrameLayout flStop) {
        this.rootView = constraintLayout;
        this.pager = viewPager2;
        this.btnStop = button;
        this.groupTime = group;
        // topBar2 keeps the nested binding object, not a view, so its children are reached
        // through it.
        this.topBar2 = cardLayoutBinding;
        this.tvStreamingNotice = progressIndicator;
        this.tvStopStreaming = divider;
        this.tvProgressTime = textView;
        this.tvWatchAd = textView2;
        this.flPlay = flPlay;
        this.flStop = flStop;
    }

    /** The first commit's nine-view form; the play and stop frames are looked up in the root. */
    public PagerScreenBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2, AppCompatButton button, Group group, CardLayoutBinding cardLayoutBinding, CircularProgressIndicator progressIndicator, View divider, TextView textView, TextView textView2) {
        // findViewById on the root returns null for an absent id, and unlike bind this path does
        // not check the result.
        this(constraintLayout, viewPager2, button, group, cardLayoutBinding, progressIndicator, divider, textView, textView2, constraintLayout.findViewById(R.id.fl_play), constraintLayout.findViewById(R.id.fl_stop));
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
    public static PagerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.pager_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; the first missing one throws with its resource name. */
    public static PagerScreenBinding bind(View root) {
        // id records the current lookup so missing can name it in the exception.
        int id;
        id = R.id.pager_screen_pager;
        ViewPager2 pager = ViewBindings.findChildViewById(root, id);
        // missing always throws, so the first absent view ends bind.
        if (pager == null) return missing(root, id);
        id = R.id.pager_screen_action_button;
        AppCompatButton btnStop = ViewBindings.findChildViewById(root, id);
        if (btnStop == null) return missing(root, id);
        id = R.id.pager_screen_group_view;
        Group groupTime = ViewBindings.findChildViewById(root, id);
        if (groupTime == null) return missing(root, id);
        id = R.id.pager_screen_footer;
        View topBar2View = ViewBindings.findChildViewById(root, id);
        if (topBar2View == null) return missing(root, id);
        // The footer is found as a View and converted by CardLayoutBinding.bind only after the
        // null check, so an absent footer is reported under this layout's id.
        CardLayoutBinding topBar2 = CardLayoutBinding.bind(topBar2View);
        id = R.id.pager_screen_progress;
        CircularProgressIndicator tvStreamingNotice = ViewBindings.findChildViewById(root, id);
        if (tvStreamingNotice == null) return missing(root, id);
        id = R.id.pager_screen_divider;
        View tvStopStreaming = ViewBindings.findChildViewById(root, id);
        if (tvStopStreaming == null) return missing(root, id);
        id = R.id.pager_screen_title;
        TextView tvProgressTime = ViewBindings.findChildViewById(root, id);
        if (tvProgressTime == null) return missing(root, id);
        id = R.id.pager_screen_subtitle;
        TextView tvWatchAd = ViewBindings.findChildViewById(root, id);
        if (tvWatchAd == null) return missing(root, id);
        id = R.id.fl_play;
        FrameLayout flPlay = ViewBindings.findChildViewById(root, id);
        if (flPlay == null) return missing(root, id);
        id = R.id.fl_stop;
        FrameLayout flStop = ViewBindings.findChildViewById(root, id);
        if (flStop == null) return missing(root, id);
        // Arguments follow the eleven-parameter constructor: root, pager, button, group, footer
        // binding, progress, divider, title, subtitle, play frame, stop frame. The root cast
        // throws ClassCastException unless it is a ConstraintLayout.
        return new PagerScreenBinding((ConstraintLayout) root, pager, btnStop, groupTime, topBar2, tvStreamingNotice, tvStopStreaming, tvProgressTime, tvWatchAd, flPlay, flStop);
    }

    /**
     * Declared with a return type only so bind can return its call; it never returns.
     */
    private static PagerScreenBinding missing(View root, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
