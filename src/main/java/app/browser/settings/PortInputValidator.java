/*
 * Enables or disables the input dialog's confirm button after each text change. It applies one of
 * three rules, each a digit count plus a numeric range, chosen by the index given at construction.
 * PortDialogAction attaches it with doAfterTextChanged and index 0.
 */
package app.browser.settings;

import android.text.Editable;

import kotlin.jvm.functions.Function1;
import bindings.InputDialogBinding;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PortInputValidator implements Function1 {
    /**
     * 0 selects the port rule, 1 selects 1..60, and any other value selects 10..100.
     */
    public final int index;
    public final InputDialogBinding binding;

    public PortInputValidator(InputDialogBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        boolean enable = false;
        // -1 is below every lower bound, so text that does not parse as an int always fails the
        // range test; for example, "12a4" passes the length test, stays -1 and disables the
        // button.
        int i = -1;
        CharSequence it = (Editable) o;
        switch (this.index) {
            case 0: {
                // 4-5 digits, 1026..65535
                int length = it.length();
                // Length is checked before parsing. "0080" has four characters and parses to 80,
                // which is below 1026, so it is still rejected, while "8080" enables the button.
                if (4 <= length && length < 6) {
                    Integer intOrNull = StringsKt.toIntOrNull(it.toString());
                    if (intOrNull != null) {
                        i = intOrNull;
                    }
                    if (1026 <= i && i < 65536) {
                        enable = true;
                    }
                }
                // Runs on every change, so the button tracks the current text and turns off again
                // as soon as the input becomes invalid.
                this.binding.positiveButton.setEnabled(enable);
                return unit;
            }
            case 1: {
                // 1-2 digits, 1..60
                int length = it.length();
                // "05" passes both tests and enables the button, "0" fails the range and "100"
                // fails the length.
                if (1 <= length && length < 3) {
                    Integer intOrNull = StringsKt.toIntOrNull(it.toString());
                    if (intOrNull != null) {
                        i = intOrNull;
                    }
                    if (1 <= i && i < 61) {
                        enable = true;
                    }
                }
                this.binding.positiveButton.setEnabled(enable);
                return unit;
            }
            default: {
                // 2-3 digits, 10..100
                int length = it.length();
                // "9" fails on length, "100" passes, and "101" fails the range.
                if (2 <= length && length < 4) {
                    Integer intOrNull = StringsKt.toIntOrNull(it.toString());
                    if (intOrNull != null) {
                        i = intOrNull;
                    }
                    if (10 <= i && i < 101) {
                        enable = true;
                    }
                }
                this.binding.positiveButton.setEnabled(enable);
                return unit;
            }
        }
    }
}
