/*
 * Binds the spotlight dialog layout into typed fields. These are two step panels with their
 * labels, descriptions and arrows; the main icon and text; the cast icon; a connected label; a
 * frame container; content and title texts; a casting icon and text; a third label; and a next
 * control. Both inflate paths end in bind, which checks twenty ids beneath the root in a fixed
 * order and throws a NullPointerException naming the first absent one. The root is cast to
 * ConstraintLayout only after all of them are found.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/dialog_spotlight_main.xml.
 */
public final class DialogSpotlightMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A nested ConstraintLayout child, distinct from rootView even though both share the type.
     */
    public final ConstraintLayout constraintStep1;
    public final TextView tvStep1;
    public final TextView tvStepDesc;
    public final ImageView arrowCastToward;
    public final ConstraintLayout constraintStep2;
    public final TextView tvStep2;
    public final TextView tvStepDesc2;
    public final ImageView arrowDown;
    public final ImageView ivMain;
    public final TextView tvMain;
    public final ImageView ivCastIcon;
    public final ImageView arrowDown2;
    public final TextView tvConnected;
    /**
     * Typed FrameLayout, so the id container must be on a FrameLayout or a subclass, or the
     * lookup's cast throws.
     */
    public final FrameLayout container;
    public final TextView tvContent;
    public final TextView tvTitleSpotLight;
    public final ImageView ivMainCast;
    public final TextView tvCastingMain;
    public final TextView tvThree;
    public final TextView tvBtnNext;

    /**
     * Public and unchecked; only bind guarantees that all twenty views are non-null.
     */
    public DialogSpotlightMainBinding(ConstraintLayout rootView, ConstraintLayout constraintStep1, TextView tvStep1, TextView tvStepDesc, ImageView arrowCastToward, ConstraintLayout constraintStep2, TextView tvStep2, TextView tvStepDesc2, ImageView arrowDown, ImageView ivMain, TextView tvMain, ImageView ivCastIcon, ImageView arrowDown2, TextView tvConnected, FrameLayout container, TextView tvContent, TextView tvTitleSpotLight, ImageView ivMainCast, TextView tvCastingMain, TextView tvThree, TextView tvBtnNext) {
        this.rootView = rootView;
        this.constraintStep1 = constraintStep1;
        this.tvStep1 = tvStep1;
        this.tvStepDesc = tvStepDesc;
        this.arrowCastToward = arrowCastToward;
        this.constraintStep2 = constraintStep2;
        this.tvStep2 = tvStep2;
        this.tvStepDesc2 = tvStepDesc2;
        this.arrowDown = arrowDown;
        this.ivMain = ivMain;
        this.tvMain = tvMain;
        this.ivCastIcon = ivCastIcon;
        this.arrowDown2 = arrowDown2;
        this.tvConnected = tvConnected;
        this.container = container;
        this.tvContent = tvContent;
        this.tvTitleSpotLight = tvTitleSpotLight;
        this.ivMainCast = ivMainCast;
        this.tvCastingMain = tvCastingMain;
        this.tvThree = tvThree;
        this.tvBtnNext = tvBtnNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSpotlightMainBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static DialogSpotlightMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is done below so the returned root
        // is the dialog layout itself. attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.dialog_spotlight_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom through the layout's ids. The first absent one ends bind with a
     * NullPointerException, so a broken layout reports only that one id.
     */
    public static DialogSpotlightMainBinding bind(View rootView) {
        int id;
        id = R.id.constraint_step1;
        // findChildViewById searches below the root: ids on views at any depth under it are found,
        // but the root's own id is not.
        ConstraintLayout constraintStep1 = ViewBindings.findChildViewById(rootView, id);
        if (constraintStep1 == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_step1;
        TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
        if (tvStep1 == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_step_desc;
        TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvStepDesc == null) {
            return missing(rootView, id);
        }
        id = R.id.arrow_cast_toward;
        // The generic lookup casts to ImageView at assignment. An id on another view class throws
        // ClassCastException rather than reaching missing.
        ImageView arrowCastToward = ViewBindings.findChildViewById(rootView, id);
        if (arrowCastToward == null) {
            return missing(rootView, id);
        }
        id = R.id.constraint_step2;
        ConstraintLayout constraintStep2 = ViewBindings.findChildViewById(rootView, id);
        if (constraintStep2 == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_step2;
        TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
        if (tvStep2 == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_step_desc2;
        TextView tvStepDesc2 = ViewBindings.findChildViewById(rootView, id);
        if (tvStepDesc2 == null) {
            return missing(rootView, id);
        }
        id = R.id.arrow_down;
        ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
        if (arrowDown == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_main;
        ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
        if (ivMain == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_main;
        TextView tvMain = ViewBindings.findChildViewById(rootView, id);
        if (tvMain == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_cast_icon;
        ImageView ivCastIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivCastIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.arrow_down2;
        ImageView arrowDown2 = ViewBindings.findChildViewById(rootView, id);
        if (arrowDown2 == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_connected;
        TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
        if (tvConnected == null) {
            return missing(rootView, id);
        }
        id = R.id.container;
        // Found like any other child. Its own children are not bound here, so anything placed
        // inside it must be looked up separately.
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title_spot_light;
        TextView tvTitleSpotLight = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleSpotLight == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_main_cast;
        ImageView ivMainCast = ViewBindings.findChildViewById(rootView, id);
        if (ivMainCast == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_casting_main;
        TextView tvCastingMain = ViewBindings.findChildViewById(rootView, id);
        if (tvCastingMain == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_three;
        TextView tvThree = ViewBindings.findChildViewById(rootView, id);
        if (tvThree == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_btn_next;
        // Final lookup; reaching it means all nineteen ids before it were found.
        TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
        if (tvBtnNext == null) {
            return missing(rootView, id);
        }
        // Only here is the root cast, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every id is present.
        return new DialogSpotlightMainBinding((ConstraintLayout) rootView, constraintStep1, tvStep1, tvStepDesc, arrowCastToward, constraintStep2, tvStep2, tvStepDesc2, arrowDown, ivMain, tvMain, ivCastIcon, arrowDown2, tvConnected, container, tvContent, tvTitleSpotLight, ivMainCast, tvCastingMain, tvThree, tvBtnNext);
    }

    /**
     * Always throws. The binding return type lets each branch in bind end with return
     * missing(...), and getResourceName gives the message the id's full resource name.
     */
    private static DialogSpotlightMainBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
