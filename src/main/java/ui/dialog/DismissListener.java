package ui.dialog;

import dialog.ui.DialogBuilder;

import android.content.DialogInterface;

import common.ViewFinder;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final DialogBuilder owner;

   public DismissListener(DialogBuilder owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      DialogBuilder dialog = this.owner;
      ViewFinder.notifyDismiss(dialog.dismissCallback, dialog);
   }
}
