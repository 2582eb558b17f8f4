/*
 * Holds typed references to the six named views of the session_element layout, plus its root.
 * inflate builds the view tree and hands it to bind. bind looks up each view by id in a fixed
 * order and stops at the first missing one, throwing through missing. The fields point at the
 * views in the inflated tree, so changes made through them show on screen.
 */
package components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/session_element.xml.
 */
public final class SessionElement implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final FrameLayout frame;
    public final TextView bodyLabel1;
    public final ConstraintLayout card1;
    public final ConstraintLayout card2;
    public final ConstraintLayout card3;
    public final TextView bodyLabel2;

    public SessionElement(LinearLayoutCompat rootView, FrameLayout frame, TextView bodyLabel1, ConstraintLayout card1, ConstraintLayout card2, ConstraintLayout card3, TextView bodyLabel2) {
        this.rootView = rootView;
        this.frame = frame;
        this.bodyLabel1 = bodyLabel1;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.bodyLabel2 = bodyLabel2;
    }

    // Built from the six views alone (as OptionFragment does), it keeps no root.
    public SessionElement(FrameLayout frame, TextView bodyLabel1, ConstraintLayout card1, ConstraintLayout card2, ConstraintLayout card3, TextView bodyLabel2) {
        this(null, frame, bodyLabel1, card1, card2, card3, bodyLabel2);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SessionElement inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SessionElement inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout params for the root. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.session_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SessionElement bind(View rootView) {
        int id;
        // id is set before each lookup so that, on failure, missing can name the view that was not
        // found.
        id = R.id.mjpeg_settings_ad_frame;
        FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
        if (frame == null) {
            // missing always throws, so this return never hands back a value; it only ends the
            // method.
            return missing(rootView, id);
        }
        id = R.id.body_label1;
        TextView bodyLabel1 = ViewBindings.findChildViewById(rootView, id);
        if (bodyLabel1 == null) {
            return missing(rootView, id);
        }
        id = R.id.card1;
        ConstraintLayout card1 = ViewBindings.findChildViewById(rootView, id);
        if (card1 == null) {
            return missing(rootView, id);
        }
        id = R.id.card2;
        ConstraintLayout card2 = ViewBindings.findChildViewById(rootView, id);
        if (card2 == null) {
            return missing(rootView, id);
        }
        id = R.id.card3;
        ConstraintLayout card3 = ViewBindings.findChildViewById(rootView, id);
        if (card3 == null) {
            return missing(rootView, id);
        }
        id = R.id.body_label2;
        TextView bodyLabel2 = ViewBindings.findChildViewById(rootView, id);
        if (bodyLabel2 == null) {
            return missing(rootView, id);
        }
        // The layout's root must be a LinearLayoutCompat. Any other root throws ClassCastException
        // here, after all six views were found.
        return new SessionElement((LinearLayoutCompat) rootView, frame, bodyLabel1, card1, card2, card3, bodyLabel2);
    }

    private static SessionElement missing(View rootView, int id) {
        // getResourceName turns the int id into its full resource name for the message, ending in
        // id/card2 when card2 is absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
