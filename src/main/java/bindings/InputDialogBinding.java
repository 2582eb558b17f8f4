/*
 * Wraps the input dialog layout. Every view is found once and stored under several field names
 * that all point to the same object, so code using any one name sees the same widget. Lookups use
 * findViewById without checks, so an absent id gives null in every alias of that view rather than
 * an exception. inflate creates the layout and delegates to bind, which only calls the
 * constructor.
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
 * The number input dialog (layout input_dialog): title, message, note, hint, the input and the
 * confirm and cancel buttons. Each view is also reachable under the second name its callers use.
 */
public final class InputDialogBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView titleView;
    public final TextView titleTextView;
    public final TextView message;
    public final TextView messageView;
    public final TextView messageTextView;
    public final TextView detailText;
    public final TextView noteTextView;
    public final TextView hintText;
    public final TextView hintView;
    public final EditText editText;
    public final EditText inputEditText;
    public final EditText inputField;
    public final EditText valueInput;
    public final TextView positiveButton;
    public final TextView okTextView;
    public final TextView confirmButton;
    public final TextView negativeButton;
    public final TextView cancelTextView;
    public final TextView cancelButton;

    private InputDialogBinding(View view) {
        // The root must be a ConstraintLayout, or this cast throws before any child is looked up.
        this.root = (ConstraintLayout) view;
        // A chained assignment stores one lookup in three fields. Text set through title also
        // shows through titleView and titleTextView, and all three are null together if the id is
        // missing.
        this.title = this.titleTextView = this.titleView = view.findViewById(R.id.mjpeg_input_title);
        this.message = this.messageTextView = this.messageView = view.findViewById(R.id.mjpeg_input_message);
        this.detailText = this.noteTextView = view.findViewById(R.id.mjpeg_input_note);
        this.hintText = this.hintView = view.findViewById(R.id.mjpeg_input_hint);
        // Four fields name one EditText; reading input through valueInput or editText gives the
        // same text.
        this.editText = this.inputEditText = this.inputField = this.valueInput = view.findViewById(R.id.mjpeg_input_field);
        // The confirm button under three names, and the cancel button below likewise. Listeners
        // set through any alias replace each other on that one view.
        this.positiveButton = this.okTextView = this.confirmButton = view.findViewById(R.id.mjpeg_input_ok);
        this.negativeButton = this.cancelTextView = this.cancelButton = view.findViewById(R.id.mjpeg_input_cancel);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static InputDialogBinding bind(View view) {
        return new InputDialogBinding(view);
    }

    public static InputDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; inflation itself never attaches, so the
     * view is added exactly once.
     */
    public static InputDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
