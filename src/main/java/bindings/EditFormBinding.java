/*
 * Wraps the edit_form layout's root and seven children. bind fills them by id in one constructor
 * call, and both inflate methods end in bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import screen.mirrorCast.screencast.R;

/**
 * The crop dialog (layout edit_form): hostInput, nameInput, portInput and passwordInput hold the
 * top, bottom, left and right margins, statusView is OK, titleLabel cancel, summaryView the error.
 */
public final class EditFormBinding {
    public final ConstraintLayout root;
    public final EditText hostInput;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final EditText portInput;
    public final TextView statusView;
    public final TextView summaryView;
    public final TextView titleLabel;

    /**
     * Stores each argument unchanged; the EditTexts and TextViews are interleaved, so mapping goes
     * by position alone.
     */
    public EditFormBinding(ConstraintLayout constraintLayout, EditText editText, TextView textView, TextView textView2, EditText editText2, TextView textView3, EditText editText3, EditText editText4) {
        this.root = constraintLayout;
        this.nameInput = editText;
        this.titleLabel = textView;
        this.summaryView = textView2;
        this.portInput = editText2;
        this.statusView = textView3;
        this.passwordInput = editText3;
        this.hostInput = editText4;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each child comes from plain findViewById with no null check, so an absent id yields a null
     * field rather than an exception. The ids are passed in alphabetical order of their suffixes,
     * bottom, cancel, error, left, ok, right, top, which fixes nameInput as the first EditText and
     * hostInput as the last.
     */
    public static EditFormBinding bind(View view) {
        return new EditFormBinding((ConstraintLayout) view, view.findViewById(R.id.mjpeg2_crop_bottom), view.findViewById(R.id.mjpeg2_crop_cancel), view.findViewById(R.id.mjpeg2_crop_error), view.findViewById(R.id.mjpeg2_crop_left), view.findViewById(R.id.mjpeg2_crop_ok), view.findViewById(R.id.mjpeg2_crop_right), view.findViewById(R.id.mjpeg2_crop_top));
    }

    /**
     * Inflates with no parent and returns the binding detached.
     */
    public static EditFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is added by hand when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
