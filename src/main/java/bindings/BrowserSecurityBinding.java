/*
 * Turns an already inflated security tab view into typed fields, registering each row and switch
 * under every name its callers use. bind performs the findViewById lookups and passes the results
 * by position to the private constructor, which copies each one into all of its alias fields.
 * Aliases therefore always refer to the same view instance. No lookup is checked, so an id absent
 * from the layout leaves every alias of that view null.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import screen.mirrorCast.screencast.R;

/**
 * The Security settings tab (layout fragment_browser_security). Each row and switch is reachable
 * under the names its callers use: the PIN switch is also mainSwitch, the hide, new-on-start,
 * auto-change and block switches are also first, second, third and fifth switch, and their rows
 * are the first to fifth rows.
 */
public final class BrowserSecurityBinding {
    /**
     * bind casts the root to this type, so a root of another type fails with ClassCastException
     * before any field is set.
     */
    public final NestedScrollView root;
    public final ConstraintLayout pinStatusView;
    public final SwitchCompat enablePinSwitch;
    public final SwitchCompat mainSwitch;
    public final ConstraintLayout hidePinOnStartLayout;
    public final ConstraintLayout firstRow;
    public final SwitchCompat hidePinSwitch;
    public final SwitchCompat firstSwitch;
    public final ConstraintLayout newPinOnAppStartLayout;
    public final ConstraintLayout secondRow;
    public final SwitchCompat newPinSwitch;
    public final SwitchCompat secondSwitch;
    public final ConstraintLayout autoChangePinLayout;
    public final ConstraintLayout thirdRow;
    public final SwitchCompat autoPinSwitch;
    public final SwitchCompat thirdSwitch;
    public final ConstraintLayout setPinLayout;
    public final ConstraintLayout fourthRow;
    public final AppCompatTextView statusText;
    public final ConstraintLayout blockAddressLayout;
    public final ConstraintLayout fifthRow;
    public final SwitchCompat blockAddressSwitch;
    /**
     * One switch under three names: blockAddressSwitch, blockIpSwitch and fifthSwitch all receive
     * the same blockSwitch argument.
     */
    public final SwitchCompat blockIpSwitch;
    public final SwitchCompat fifthSwitch;

    /**
     * Parameters come in row-then-switch pairs, following bind's argument order. Swapping two
     * ConstraintLayout or two SwitchCompat arguments still compiles but binds the wrong view. The
     * set-PIN row is followed by a text view, not a switch.
     */
    private BrowserSecurityBinding(NestedScrollView root, ConstraintLayout pinRow, SwitchCompat pinSwitch, ConstraintLayout hideRow,
                                   SwitchCompat hideSwitch, ConstraintLayout newPinRow, SwitchCompat newPinSwitch, ConstraintLayout autoRow,
                                   SwitchCompat autoSwitch, ConstraintLayout setPinRow, AppCompatTextView pinText, ConstraintLayout blockRow,
                                   SwitchCompat blockSwitch) {
        this.root = root;
        this.pinStatusView = pinRow;
        this.enablePinSwitch = pinSwitch;
        this.mainSwitch = pinSwitch;
        this.hidePinOnStartLayout = hideRow;
        this.firstRow = hideRow;
        this.hidePinSwitch = hideSwitch;
        this.firstSwitch = hideSwitch;
        this.newPinOnAppStartLayout = newPinRow;
        this.secondRow = newPinRow;
        this.newPinSwitch = newPinSwitch;
        this.secondSwitch = newPinSwitch;
        this.autoChangePinLayout = autoRow;
        this.thirdRow = autoRow;
        this.autoPinSwitch = autoSwitch;
        this.thirdSwitch = autoSwitch;
        this.setPinLayout = setPinRow;
        this.fourthRow = setPinRow;
        // The set-PIN row's text is held only under this one name.
        this.statusText = pinText;
        this.blockAddressLayout = blockRow;
        this.fifthRow = blockRow;
        this.blockAddressSwitch = blockSwitch;
        this.blockIpSwitch = blockSwitch;
        this.fifthSwitch = blockSwitch;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static BrowserSecurityBinding bind(View view) {
        // findViewById is generic, so each result is inferred to the matching parameter type and
        // cast at the call. A view of the wrong class throws ClassCastException here.
        return new BrowserSecurityBinding((NestedScrollView) view,
                view.findViewById(R.id.mjpeg_security_pin_row), view.findViewById(R.id.mjpeg_security_pin_switch),
                view.findViewById(R.id.mjpeg_security_hide_pin_row), view.findViewById(R.id.mjpeg_security_hide_pin_switch),
                view.findViewById(R.id.mjpeg_security_new_pin_row), view.findViewById(R.id.mjpeg_security_new_pin_switch),
                view.findViewById(R.id.mjpeg_security_auto_pin_row), view.findViewById(R.id.mjpeg_security_auto_pin_switch),
                view.findViewById(R.id.mjpeg_security_set_pin_row), view.findViewById(R.id.mjpeg_security_pin_text),
                view.findViewById(R.id.mjpeg_security_block_row), view.findViewById(R.id.mjpeg_security_block_switch));
    }
}
