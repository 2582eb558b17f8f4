package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The root is not stored; dividerView is a plain View, so any view type is accepted there.
 */
public final class InfoRowBinding {
    public final TextView captionView;
    public final View dividerView;
    public final EditText inputField;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The arguments go title, input, caption, value, divider, which is not the field order.
     */
    public InfoRowBinding(ConstraintLayout constraintLayout, TextView textView, EditText editText, TextView textView2, TextView textView3, View view) {
        this.titleView = textView;
        this.inputField = editText;
        this.captionView = textView2;
        this.valueView = textView3;
        this.dividerView = view;
    }
}
