/*
 * Kotlin no-argument callback that closes the security fragment's dialog and reports a Boolean
 * outcome to a one-argument callback. Which outcome is reported, and in which order relative to
 * the dismissal, depends on the constructor used.
 */
package app.browser.settings;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCallbackAction implements Function0 {
  public final BrowserSecurityFragment fragment;

  public final Function1 callback;
  /**
   * Set only by the constructor overload: 1 for (fragment, callback), 0 for (callback, fragment).
   * Any value but 0 takes the default branch.
   */
  public final int kind;

  public DismissCallbackAction(BrowserSecurityFragment fragment, Function1 callback) {
    this.kind = 1;
    this.fragment = fragment;
    this.callback = callback;
  }

  public DismissCallbackAction(Function1 callback, BrowserSecurityFragment fragment) {
    this.kind = 0;
    this.callback = callback;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: int initialState = BrowserSecurityFragment.INITIAL_STATE;
        Function1 invoker1 = callback;
        Intrinsics.checkNotNullParameter(invoker1, "$callBack");
        BrowserSecurityFragment browserSecurityFragment = fragment;
        Intrinsics.checkNotNullParameter(browserSecurityFragment, "this$0");
        // Here the callback receives false before the dialog closes; the default branch closes it
        // first and then passes true.
        invoker1.invoke(Boolean.FALSE);
        Dialog dialog = browserSecurityFragment.getDialog();
        // A null dialog only skips the dismissal; the callback still runs in both branches.
        if (dialog != null) {
            dialog.dismiss();
        }
        return unit;
      default: int initialState2 = BrowserSecurityFragment.INITIAL_STATE;
        BrowserSecurityFragment browserSecurityFragment2 = fragment;
        Intrinsics.checkNotNullParameter(browserSecurityFragment2, "this$0");
        Function1 invoker12 = callback;
        Intrinsics.checkNotNullParameter(invoker12, "$callBack");
        Dialog dialog2 = browserSecurityFragment2.getDialog();
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        invoker12.invoke(Boolean.TRUE);
        return unit;
    }
  }
}
