/*
 * A Runnable that moves input focus to the given dialog action button when it runs; the mode is
 * stored, but both of its branches call requestFocus on the button.
 */
package dialog.ui;

import android.view.View;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class FocusRequest implements Runnable {

    public final int mode;

    public final DialogActionButton button;

    public FocusRequest(DialogActionButton dialogActionButton, int i) {
        this.mode = i;
        this.button = dialogActionButton;
    }

    @Override
    public final void run() {
        int i = this.mode;
        // The button is used here only through its View type, for requestFocus.
        View view = this.button;
        switch (i) {
            case 0:
                view.requestFocus();
                return;
            default:
                view.requestFocus();
                return;
        }
    }
}
