/*
 * Holder for the VR mode dialog's views, all supplied to the constructor with no lookup or
 * checking of its own. getRoot returns the root typed as View rather than ConstraintLayout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The VR mode dialog (layout vr_mode_dialog): title, preview, the two eye options and the cancel
 * and confirm buttons.
 */
public final class VrModeDialogBinding {
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final MaterialRadioButton optionOne;
    public final MaterialRadioButton optionTwo;
    public final RadioGroup options;
    public final TextView title;
    public final ImageView preview;

    /**
     * Stores every argument as given, nulls included; two radio buttons and their group arrive as
     * separate arguments.
     */
    public VrModeDialogBinding(ConstraintLayout root, TextView cancelButton, TextView confirmButton, MaterialRadioButton optionOne,
                               MaterialRadioButton optionTwo, RadioGroup options, TextView title, ImageView preview) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.options = options;
        this.title = title;
        this.preview = preview;
    }

    public View getRoot() {
        return root;
    }
}
