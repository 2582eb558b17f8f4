// Stand-in for AppCompatSpinner as R8 merged it and the first commit's app/ui/ForwardingTouchListener names it (the real one keeps its popup private): only the called members.
package app.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

/** A spinner whose dropdown is a DropdownPopup. */
public class CompatSpinner extends AppCompatSpinner {
    public final DropdownPopup popup;

    public CompatSpinner(Context context) {
        super(context);
        // This is always a dropdown popup, whereas AppCompatSpinner uses a dialog popup in dialog
        // mode.
        this.popup = new DropdownPopup(context);
        this.popup.setAnchorView(this);
    }

    public DropdownPopup getInternalPopup() {
        return popup;
    }
}
