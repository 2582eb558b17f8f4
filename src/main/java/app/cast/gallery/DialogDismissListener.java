/*
 * Dismisses the dialog when one of its buttons is clicked. The kind value only picks which
 * fragment's eventQueue field is read first: 0 reads MainPlayerFragment's and any other value
 * reads PlayerFragment's. Both branches then dismiss the dialog in the same way.
 */
package app.cast.gallery;

import android.content.DialogInterface;

import java.util.concurrent.ArrayBlockingQueue;

import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.kind) {
            case 0: {
                ArrayBlockingQueue mainQueue = MainPlayerFragment.eventQueue;
                // A null dialog fails here, before dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            }
            default: {
                ArrayBlockingQueue playerQueue = PlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
