/*
 * Finds the exit screen's views once and keeps them in fields. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first absent one, raising the error that missing builds. The second constructor fills the card
 * fields and passes null for every view of the first set, so a binding uses one set or the other.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/exit_fragment.xml.
 */
public final class ExitFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * After bind returns, none of these fields is null; the card constructor leaves all of them
     * null except rootView.
     */
    public final FrameLayout nativeContainerTop;
    public final FrameLayout nativeContainerBottom;
    public final TextView tvTry;
    public final TextView tvMirror;
    public final TextView tvMiraSmart;
    public final TextView tvMirrorBrowser;
    public final TextView tvMirrorPlayer;
    public final TextView tvCast;
    public final TextView tvCastImage;
    public final TextView tvCastVideo;
    public final TextView tvCastAudio;
    public final TextView tvNotFound;
    public final TextView tvAllow;

    /**
     * Stores the views as given and checks nothing; only bind ensures each one is present and of
     * the right type.
     */
    public ExitFragmentBinding(ConstraintLayout rootView, FrameLayout nativeContainerTop, FrameLayout nativeContainerBottom, TextView tvTry, TextView tvMirror, TextView tvMiraSmart, TextView tvMirrorBrowser, TextView tvMirrorPlayer, TextView tvCast, TextView tvCastImage, TextView tvCastVideo, TextView tvCastAudio, TextView tvNotFound, TextView tvAllow) {
        this.rootView = rootView;
        this.nativeContainerTop = nativeContainerTop;
        this.nativeContainerBottom = nativeContainerBottom;
        this.tvTry = tvTry;
        this.tvMirror = tvMirror;
        this.tvMiraSmart = tvMiraSmart;
        this.tvMirrorBrowser = tvMirrorBrowser;
        this.tvMirrorPlayer = tvMirrorPlayer;
        this.tvCast = tvCast;
        this.tvCastImage = tvCastImage;
        this.tvCastVideo = tvCastVideo;
        this.tvCastAudio = tvCastAudio;
        this.tvNotFound = tvNotFound;
        this.tvAllow = tvAllow;
    }

    /** Views of layout/fragment_exit.xml, the screen's card layout, when bound through that constructor. */
    public FrameLayout audioCard;
    public FrameLayout bannerAdLayout;
    public ConstraintLayout imageCard;
    public ConstraintLayout videoCard;
    /**
     * texts is the varargs array itself, so a caller that passes an array shares it; with no
     * trailing arguments it is empty, not null.
     */
    public TextView[] texts;

    public ExitFragmentBinding(ConstraintLayout rootView, FrameLayout audioCard, FrameLayout bannerAdLayout, ConstraintLayout imageCard, ConstraintLayout videoCard, TextView... texts) {
        this(rootView, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.audioCard = audioCard;
        this.bannerAdLayout = bannerAdLayout;
        this.imageCard = imageCard;
        this.videoCard = videoCard;
        this.texts = texts;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExitFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    public static ExitFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view by hand keeps root as the layout's own top view
        // for bind; inflate with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.exit_fragment, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExitFragmentBinding bind(View rootView) {
        // id tracks the view being sought, so a failure reports the exact id that was not found.
        int id;
        id = R.id.native_container_top;
        // findChildViewById searches the root's descendants, not the root itself. Its result is
        // cast by inference, so a view of another class throws ClassCastException here.
        FrameLayout nativeContainerTop = ViewBindings.findChildViewById(rootView, id);
        if (nativeContainerTop == null) {
            // missing always throws; the return only lets the branch compile. When several views
            // are absent, only the first in this order is reported, here native_container_top.
            return missing(rootView, id);
        }
        id = R.id.native_container_bottom;
        FrameLayout nativeContainerBottom = ViewBindings.findChildViewById(rootView, id);
        if (nativeContainerBottom == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_try;
        TextView tvTry = ViewBindings.findChildViewById(rootView, id);
        if (tvTry == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_mirror;
        TextView tvMirror = ViewBindings.findChildViewById(rootView, id);
        if (tvMirror == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_mira_smart;
        TextView tvMiraSmart = ViewBindings.findChildViewById(rootView, id);
        if (tvMiraSmart == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_mirror_browser;
        TextView tvMirrorBrowser = ViewBindings.findChildViewById(rootView, id);
        if (tvMirrorBrowser == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_mirror_player;
        TextView tvMirrorPlayer = ViewBindings.findChildViewById(rootView, id);
        if (tvMirrorPlayer == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_cast;
        TextView tvCast = ViewBindings.findChildViewById(rootView, id);
        if (tvCast == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_cast_image;
        TextView tvCastImage = ViewBindings.findChildViewById(rootView, id);
        if (tvCastImage == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_cast_video;
        TextView tvCastVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvCastVideo == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_cast_audio;
        TextView tvCastAudio = ViewBindings.findChildViewById(rootView, id);
        if (tvCastAudio == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_not_found;
        TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
        if (tvNotFound == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_allow;
        TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
        if (tvAllow == null) {
            return missing(rootView, id);
        }
        // The cast requires a ConstraintLayout root; any other root class throws
        // ClassCastException.
        return new ExitFragmentBinding((ConstraintLayout) rootView, nativeContainerTop, nativeContainerBottom, tvTry, tvMirror, tvMiraSmart, tvMirrorBrowser, tvMirrorPlayer, tvCast, tvCastImage, tvCastVideo, tvCastAudio, tvNotFound, tvAllow);
    }

    private static ExitFragmentBinding missing(View rootView, int id) {
        // getResourceName gives the id as package:type/name, so the message names the view. An id
        // not found in the resources throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
