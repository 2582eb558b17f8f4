/*
 * Dialog dismiss listener that forwards each dismissal to every dismiss callback registered on the
 * owning MaterialDialog, passing that dialog rather than the DialogInterface it receives.
 */
package ui.dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import android.content.DialogInterface;


public final class DismissListener implements DialogInterface.OnDismissListener {
   public final MaterialDialog owner;

   public DismissListener(MaterialDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      MaterialDialog dialog = this.owner;
      DialogCallbackExtKt.invokeAll(dialog.getDismissListeners$core(), dialog);
   }
}
