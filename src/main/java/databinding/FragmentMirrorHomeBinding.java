/*
 * Looks up the mirror home screen's views once and keeps them in final fields. inflate creates the
 * layout and passes its root to bind. bind finds the fourteen children by id in declaration order
 * and throws through missing at the first absent one. The constructor runs only after all are
 * found, so a returned binding holds no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/fragment_mirror_home.xml.
 */
public final class FragmentMirrorHomeBinding implements ViewBinding {
    /**
     * rootView is the view bind received, not a child found by id; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout viewParetMirror;
    public final ConstraintLayout header;
    public final ImageView ivSettings;
    public final ImageView ivPremium;
    public final ImageView ivSwitchSpotlight;
    public final ImageView ivMirrorBtn;
    public final ConstraintLayout rlTimeLeft;
    /**
     * groupTime is a ConstraintLayout Group helper; it is itself a View with an id, so it is found
     * the same way as the others.
     */
    public final Group groupTime;
    public final ProgressBar progressTime;
    public final TextView tvTimeLeft;
    /**
     * The cards are typed MaterialCardView; a view of another class under the same id fails with
     * ClassCastException in bind.
     */
    public final MaterialCardView cardMira;
    public final MaterialCardView cardBrowser;
    public final MaterialCardView cardPlayer;
    public final MaterialCardView cardNative;

    /**
     * The constructor trusts its arguments: it neither checks for null nor looks anything up.
     */
    public FragmentMirrorHomeBinding(ConstraintLayout rootView, FrameLayout viewParetMirror, ConstraintLayout header, ImageView ivSettings, ImageView ivPremium, ImageView ivSwitchSpotlight, ImageView ivMirrorBtn, ConstraintLayout rlTimeLeft, Group groupTime, ProgressBar progressTime, TextView tvTimeLeft, MaterialCardView cardMira, MaterialCardView cardBrowser, MaterialCardView cardPlayer, MaterialCardView cardNative) {
        this.rootView = rootView;
        this.viewParetMirror = viewParetMirror;
        this.header = header;
        this.ivSettings = ivSettings;
        this.ivPremium = ivPremium;
        this.ivSwitchSpotlight = ivSwitchSpotlight;
        this.ivMirrorBtn = ivMirrorBtn;
        this.rlTimeLeft = rlTimeLeft;
        this.groupTime = groupTime;
        this.progressTime = progressTime;
        this.tvTimeLeft = tvTimeLeft;
        this.cardMira = cardMira;
        this.cardBrowser = cardBrowser;
        this.cardPlayer = cardPlayer;
        this.cardNative = cardNative;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMirrorHomeBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is created free-standing, without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentMirrorHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after an unattached inflate, because inflate with attach true
        // would return the parent rather than this layout's root.
        View root = inflater.inflate(R.layout.fragment_mirror_home, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent ends in NullPointerException on addView.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMirrorHomeBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so missing reports the id that was being sought.
        id = R.id.view_paret_mirror;
        FrameLayout viewParetMirror = ViewBindings.findChildViewById(rootView, id);
        if (viewParetMirror == null) {
            // missing never returns; the return only satisfies the compiler. When several views
            // are absent, the first in this order is reported, for example view_paret_mirror
            // before header.
            return missing(rootView, id);
        }
        id = R.id.header;
        // header and rlTimeLeft are nested ConstraintLayouts; findChildViewById searches every
        // descendant of rootView, so nesting depth does not matter.
        ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_settings;
        ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
        if (ivSettings == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_premium;
        ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
        if (ivPremium == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_switch_spotlight;
        ImageView ivSwitchSpotlight = ViewBindings.findChildViewById(rootView, id);
        if (ivSwitchSpotlight == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_mirror_btn;
        ImageView ivMirrorBtn = ViewBindings.findChildViewById(rootView, id);
        if (ivMirrorBtn == null) {
            return missing(rootView, id);
        }
        id = R.id.rl_time_left;
        ConstraintLayout rlTimeLeft = ViewBindings.findChildViewById(rootView, id);
        if (rlTimeLeft == null) {
            return missing(rootView, id);
        }
        id = R.id.group_time;
        Group groupTime = ViewBindings.findChildViewById(rootView, id);
        if (groupTime == null) {
            return missing(rootView, id);
        }
        id = R.id.progress_time;
        ProgressBar progressTime = ViewBindings.findChildViewById(rootView, id);
        if (progressTime == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_time_left;
        TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeLeft == null) {
            return missing(rootView, id);
        }
        id = R.id.card_mira;
        MaterialCardView cardMira = ViewBindings.findChildViewById(rootView, id);
        if (cardMira == null) {
            return missing(rootView, id);
        }
        id = R.id.card_browser;
        MaterialCardView cardBrowser = ViewBindings.findChildViewById(rootView, id);
        if (cardBrowser == null) {
            return missing(rootView, id);
        }
        id = R.id.card_player;
        MaterialCardView cardPlayer = ViewBindings.findChildViewById(rootView, id);
        if (cardPlayer == null) {
            return missing(rootView, id);
        }
        id = R.id.card_native;
        MaterialCardView cardNative = ViewBindings.findChildViewById(rootView, id);
        if (cardNative == null) {
            return missing(rootView, id);
        }
        // The cast needs the layout's top view to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        return new FragmentMirrorHomeBinding((ConstraintLayout) rootView, viewParetMirror, header, ivSettings, ivPremium, ivSwitchSpotlight, ivMirrorBtn, rlTimeLeft, groupTime, progressTime, tvTimeLeft, cardMira, cardBrowser, cardPlayer, cardNative);
    }

    private static FragmentMirrorHomeBinding missing(View rootView, int id) {
        // The message carries the full resource name from getResourceName, in the form
        // package:id/card_native.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
