/*
 * One click listener serves several views, with type choosing the action and arg1 and arg2 holding
 * whatever that action needs. Type 0 calls a on arg2, type 1 forwards the click as a menu
 * selection, type 2 swaps which of the chooser's two views is shown, and type 3 runs a dialog
 * button's callback. Any other type notifies a controller's callbacks with CLICK and then
 * dismisses it. The two extra constructors fix the type at 3 or 1 and fill both arguments.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

// Shared click listener; the type index selects which action runs.
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Only 0 to 3 have their own branch; every other value, 4 included, runs the default dismiss
    * path.
    */
   public final int type;
   public final Object arg1;
   public final Object arg2;

   public ClickDispatcher(int type, Object arg1, Object arg2) {
      this.type = type;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   /**
    * The argument order is swapped: arg1 holds the button and arg2 the layout, matching the casts
    * in the type 3 branch.
    */
   public ClickDispatcher(DialogActionButtonLayout layout, I1.g_2 button) {
      this.type = 3;
      this.arg1 = button;
      this.arg2 = layout;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ((k.c_2)this.arg2).a();
            break;
         case 1:
            Window.Callback callback = ((ToolbarWrapper)this.arg1).windowCallback;
            // The click is dropped unless a window callback exists and menuPrepared is true.
            if (callback != null && ((ToolbarWrapper)this.arg1).menuPrepared) {
               callback.onMenuItemSelected(0, (l.a_2)this.arg2);
               break;
            }
            break;
         case 2:
            androidx.mediarouter.app.z_2 chooser = (androidx.mediarouter.app.z_2)this.arg1;
            (chooser.e.g.i = (S0.F_2)this.arg2).l();
            chooser.b.setVisibility(4);
            chooser.c.setVisibility(0);
            break;
         case 3:
            I1.d_2 dialog = ((DialogActionButtonLayout)this.arg2).getDialog();
            I1.g_2 which = (I1.g_2)this.arg1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(which, "which");
            // Ordinals 0, 1 and 2 pick the dialog's j, k or l to pass to u with the dialog; any
            // other ordinal skips straight to the dismiss check.
            switch (which.ordinal()) {
               case 0:
                  c9.k_2.u(dialog.j, dialog);
                  RecyclerView recyclerView = dialog.g.getContentLayout().getRecyclerView();
                  if (recyclerView != null) {
                     recyclerView.getAdapter();
                  }
                  break;
               case 1:
                  c9.k_2.u(dialog.k, dialog);
                  break;
               case 2:
                  c9.k_2.u(dialog.l, dialog);
            }

            // The dialog closes after a button only when its b flag is set.
            if (dialog.b) {
               dialog.dismiss();
            }
            break;
         default:
            l5.e_2 controller = (l5.e_2)this.arg1;
            j5.H_2 callbacks = controller.k;
            // Listeners hear CLICK before the dismissal; clearing j and k afterwards leaves the
            // controller with no reference to them.
            if (callbacks != null) {
               j5.F_2 action = j5.F_2.CLICK;
               ((d1.a_2)callbacks).f(action);
            }

            Activity activity = (Activity)this.arg2;
            n5.d_2.L("Dismissing fiam");
            controller.h(activity);
            controller.j = null;
            controller.k = null;
      }

   }

   public ClickDispatcher(ToolbarWrapper wrapper) {
      this.type = 1;
      this.arg1 = wrapper;
      // The l.a_2 item uses the title held when this listener is built; a later change to
      // wrapper.title does not replace this arg2.
      this.arg2 = new l.a_2(wrapper.toolbar.getContext(), wrapper.title);
   }
}
