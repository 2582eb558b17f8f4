package bindings;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The root layout is accepted but never stored, so this binding gives no handle to it.
 */
public final class EditFormBinding {
    public final EditText hostInput;
    public final EditText nameInput;
    public final EditText passwordInput;
    public final EditText portInput;
    public final TextView statusView;
    public final TextView summaryView;
    public final TextView titleLabel;

    /**
     * The argument order differs from the field order; the first EditText becomes nameInput and
     * the last becomes hostInput.
     */
    public EditFormBinding(ConstraintLayout constraintLayout, EditText editText, TextView textView, TextView textView2, EditText editText2, TextView textView3, EditText editText3, EditText editText4) {
        this.nameInput = editText;
        this.titleLabel = textView;
        this.summaryView = textView2;
        this.portInput = editText2;
        this.statusView = textView3;
        this.passwordInput = editText3;
        this.hostInput = editText4;
    }
}
