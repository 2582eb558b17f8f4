/*
 * Wraps the info_row layout's root and five children, which bind fills by id; both inflate methods
 * end in bind.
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
 * The resize dialog (layout info_row): inputField the percentage, valueView the resulting size,
 * captionView apply, titleView cancel. dividerView is a plain View, so any view type is accepted there.
 */
public final class InfoRowBinding {
    public final ConstraintLayout root;
    public final TextView captionView;
    public final View dividerView;
    public final EditText inputField;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Stores arguments in order: cancel text, input, ok text, result text, divider.
     */
    public InfoRowBinding(ConstraintLayout constraintLayout, TextView textView, EditText editText, TextView textView2, TextView textView3, View view) {
        this.root = constraintLayout;
        this.titleView = textView;
        this.inputField = editText;
        this.captionView = textView2;
        this.valueView = textView3;
        this.dividerView = view;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Plain findViewById without checks, so a missing id leaves that field null. The ids go
     * cancel, input, ok, result, divider, matching the TextView, EditText, TextView, TextView,
     * View slots.
     */
    public static InfoRowBinding bind(View view) {
        return new InfoRowBinding((ConstraintLayout) view, view.findViewById(R.id.mjpeg2_resize_cancel), view.findViewById(R.id.mjpeg2_resize_input), view.findViewById(R.id.mjpeg2_resize_ok), view.findViewById(R.id.mjpeg2_resize_result), view.findViewById(R.id.mjpeg2_resize_divider));
    }

    /**
     * Inflates with no parent and returns the binding detached.
     */
    public static InfoRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
