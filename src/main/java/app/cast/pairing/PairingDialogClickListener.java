/*
 * Handles dialog button clicks during pairing for the PairingController, with the action chosen by
 * which constructor built the listener. Mode 0 trims the entered text and sends it as the pairing
 * key to the current device; mode 1 cancels the device picker and toggles the connection. Both
 * hide the soft keyboard from the input's window once they are done.
 */
package app.cast.pairing;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class PairingDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Always 0 or 1, fixed by the constructor overload; the two constructors differ only in the
     * order of their parameters.
     */
    public final int mode;
    public final PairingController fragment;
    public final InputMethodManager inputMethodManager;
    public final EditText input;

    /**
     * Putting input before the manager selects mode 0, the send-key action.
     */
    public PairingDialogClickListener(PairingController fragment, EditText input, InputMethodManager inputMethodManager) {
        mode = 0;
        this.fragment = fragment;
        this.input = input;
        this.inputMethodManager = inputMethodManager;
    }

    /**
     * Putting the manager before input selects mode 1, the cancel-and-toggle action.
     */
    public PairingDialogClickListener(PairingController fragment, InputMethodManager inputMethodManager, EditText input) {
        mode = 1;
        this.fragment = fragment;
        this.inputMethodManager = inputMethodManager;
        this.input = input;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (mode == 0) {
            Intrinsics.checkNotNullParameter(input, "$input");
            Intrinsics.checkNotNullParameter(inputMethodManager, "$imm");
            PairingController fragment = this.fragment;
            // With no current device nothing is sent and the keyboard is not hidden.
            if (fragment.connectedDevice != null) {
                String text = input.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int trimmingEnd = 0;
                // Strips characters up to and including the space from both ends of the entered key.
                while (start <= end) {
                    // Any character with a code of 32 or below counts as blank, so tabs and
                    // newlines are trimmed too: " 1234\n" becomes "1234".
                    boolean isBlank = Intrinsics.compare(((int) text.charAt(trimmingEnd == 0 ? start : end)) , ((int) ' ')) <= 0;

                    if (trimmingEnd == 0) {
                        if (!isBlank) {
                            // Switches from advancing start to retreating end once the first
                            // non-blank leading character is found.
                            trimmingEnd = 1;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }
                // An all-blank entry leaves start past end, so an empty key is what gets sent.
                String pairingKey = text.subSequence(start, end + 1).toString();
                if (fragment.connectedDevice != null) {
                    fragment.connectedDevice.sendPairingKey(pairingKey);
                }
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
        if (mode == 1) {
            Intrinsics.checkNotNullParameter(inputMethodManager, "$imm");
            Intrinsics.checkNotNullParameter(input, "$input");
            PairingController fragment = this.fragment;
            if (fragment.devicePicker != null) {
                fragment.devicePicker.cancelPicker();
            }
            // toggleConnection runs after the picker is cancelled, whether or not a picker exists.
            fragment.toggleConnection();
            inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
