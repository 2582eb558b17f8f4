/*
 * Gives typed access to a guide screen's views. inflate builds the layout and hands the root to
 * bind, which looks up each required child by id and fails on the first one missing. The binding
 * keeps the views in final fields, and getRoot returns the ConstraintLayout root that ViewBinding
 * users attach.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/spotlight_mirror_guide.xml.
 */
public final class AppGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitleSpotLight;
    public final TextView tvSpotlightSubtitle;
    public final TextView tvMiraCastSpotted;
    public final TextView tvMiraCastSpotted2;
    public final ImageView ivMain;
    public final TextView tvExtend;
    public final TextView tvBtnNext;
    public final TextView btnClose;
    public final TextView btnSkip;

    public AppGuideBinding(ConstraintLayout rootView, TextView tvTitleSpotLight, TextView tvSpotlightSubtitle, TextView tvMiraCastSpotted, TextView tvMiraCastSpotted2, ImageView ivMain, TextView tvExtend, TextView tvBtnNext, TextView btnClose, TextView btnSkip) {
        this.rootView = rootView;
        this.tvTitleSpotLight = tvTitleSpotLight;
        this.tvSpotlightSubtitle = tvSpotlightSubtitle;
        this.tvMiraCastSpotted = tvMiraCastSpotted;
        this.tvMiraCastSpotted2 = tvMiraCastSpotted2;
        this.ivMain = ivMain;
        this.tvExtend = tvExtend;
        this.tvBtnNext = tvBtnNext;
        this.btnClose = btnClose;
        this.btnSkip = btnSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static AppGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps inflate
        // from attaching. The addView below attaches only when asked, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.spotlight_mirror_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppGuideBinding bind(View rootView) {
        // id is reused for each lookup, so the failure path can name whichever id was missing.
        int id;
        // The lookups run in this fixed order, and the first missing view stops bind, so later
        // missing ids are not reported.
        id = R.id.tv_title_spot_light;
        TextView tvTitleSpotLight = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleSpotLight == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_spotlight_subtitle;
        TextView tvSpotlightSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSpotlightSubtitle == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_mira_cast_spotted;
        TextView tvMiraCastSpotted = ViewBindings.findChildViewById(rootView, id);
        if (tvMiraCastSpotted == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_mira_cast_spotted2;
        TextView tvMiraCastSpotted2 = ViewBindings.findChildViewById(rootView, id);
        if (tvMiraCastSpotted2 == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_main;
        ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
        if (ivMain == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_extend;
        TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
        if (tvExtend == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_btn_next;
        TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
        if (tvBtnNext == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_close;
        TextView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_skip;
        TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
        if (btnSkip == null) {
            return missing(rootView, id);
        }
        // The root is cast, so a layout whose root is not a ConstraintLayout throws
        // ClassCastException here, after all the children were found.
        return new AppGuideBinding((ConstraintLayout) rootView, tvTitleSpotLight, tvSpotlightSubtitle, tvMiraCastSpotted, tvMiraCastSpotted2, ivMain, tvExtend, tvBtnNext, btnClose, btnSkip);
    }

    /**
     * Declared to return a binding only so bind can write return missing(...). It always throws,
     * with the id's resource name in the message.
     */
    private static AppGuideBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
