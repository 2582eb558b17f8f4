/*
 * Names three dialog action buttons, each carrying a fixed index from 0 to 2.
 */
package dialog.ui;

public enum DialogButton {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public final int index;

    private DialogButton(int i) {
        this.index = i;
    }
}
