/*
 * One listener object serves many unrelated animations: the int type fixed at construction picks
 * the branch each callback runs, and view is the target, cast to whatever that branch expects.
 * Cancel and end both reset the overlay's w and j for type 0, so that state is cleared however the
 * animation stops. Type 2 notifies every entry of the target's list e, calling b on start and a on
 * end. Type 8 chains a second, collapsing animator after the first ends. Any type without a branch
 * in a callback falls through to the adapter's inherited behaviour.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;
import java.util.Iterator;

import screen.mirrorCast.screencast.uiScreens.customViews.ExpansionHeader;

// Shared animator listener; the type index selects how each callback reacts.
public final class AnimatorDispatcher extends AnimatorListenerAdapter {
   /**
    * Branches exist for 0 (cancel and end), 1, 2, 3, 5, 6, 7, 8 (end), 9 (two-argument end) and 2
    * and 5 (start); any other value reaches the superclass.
    */
   public final int type;
   /**
    * Each branch casts this to its own type, so a view that does not match its type fails with
    * ClassCastException only when the callback fires.
    */
   public final Object view;

   public AnimatorDispatcher(Object view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      switch (this.type) {
         case 0:
            ActionBarOverlayLayout overlay = (ActionBarOverlayLayout)this.view;
            overlay.w = null;
            overlay.j = false;
            break;
         default:
            super.onAnimationCancel(animator);
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.type) {
         case 0:
            ActionBarOverlayLayout overlay = (ActionBarOverlayLayout)this.view;
            overlay.w = null;
            overlay.j = false;
            break;
         case 1:
            ((m1.q_2)this.view).m();
            // Detaches after running m, so a later run of the same animator does not call m again.
            animator.removeListener(this);
            break;
         case 2:
            // Iterates a copy of e, so a callback that adds or removes entries in e cannot disturb
            // this loop.
            Iterator iterator = (new ArrayList(((n1.f_2)this.view).e)).iterator();

            while(iterator.hasNext()) {
               ((n1.c_2)iterator.next()).a((n1.f_2)this.view);
            }
            break;
         case 3:
            ((HideBottomViewOnScrollBehavior)this.view).h = null;
            break;
         case 5:
            U2.l_2.u(this.view);
            throw null;
         case 6:
            p4.k_2 effect = (p4.k_2)this.view;
            effect.q();
            effect.r.start();
            break;
         case 7:
            ((ExpandableTransformationBehavior)this.view).getClass();
            break;
         case 8:
            // Builds a second animation from the view's current height down to 1 px over duration
            // d; for a height of 120 the values are 120 then 1.
            int[] values = new int[2];
            n5.p_2 listener = (n5.p_2)this.view;
            View dismissView = listener.e;
            ViewGroup.LayoutParams params = dismissView.getLayoutParams();
            int height = dismissView.getHeight();
            values[0] = height;
            values[1] = 1;
            ValueAnimator collapse = ValueAnimator.ofInt(values).setDuration(listener.d);
            // The end listener receives the original height along with the shared layout params;
            // the update listener receives the same params.
            collapse.addListener(new n5.o_2(listener, params, height));
            collapse.addUpdateListener(new r4.a_2(listener, params));
            collapse.start();
            break;
         default:
            super.onAnimationEnd(animator);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      switch (this.type) {
         // For other types, the inherited default passes the call on to the one-argument
         // onAnimationEnd, so their branches above still run.
         case 9:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
            ((ExpansionHeader)this.view).setIndicatorAnimator(null);
            break;
         default:
            super.onAnimationEnd(animator, isReverse);
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.type) {
         // Same copy-then-iterate pattern as the end callback, but calls b instead of a.
         case 2:
            Iterator iterator = (new ArrayList(((n1.f_2)this.view).e)).iterator();

            while(iterator.hasNext()) {
               ((n1.c_2)iterator.next()).b((n1.f_2)this.view);
            }
            break;
         case 5:
            U2.l_2.u(this.view);
            throw null;
         default:
            super.onAnimationStart(animator);
      }

   }
}
