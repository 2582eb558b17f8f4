/*
 * Routes taps on the browser security screen to one of nine behaviours, chosen by an integer fixed
 * at construction. Actions 0, 2, 4 and 7 log an event and launch HidePinOnStartCoroutine,
 * NewPinOnAppStartCoroutine, AutoChangePinCoroutine or SetBlockAddressJob. Actions 1, 3, 5 and any
 * other value forward the tap to the matching switch via performClick. Action 6 builds a PIN
 * bottom sheet by hand, binds its views into a ComponentBundle, shows it and hands it to
 * PinFlowBindingCoroutine. All branches share the fragment, whose binding must be initialised
 * before the switch branches run.
 */
package app.browser.settings;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import components.ComponentBundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import bindings.BrowserSecurityBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityClickListener implements View.OnClickListener {
  /**
   * 0 to 7 each have a case; any other value, negative included, forwards to the block IP switch.
   */
  public final int action;
  public final BrowserSecurityFragment fragment;

  public SecurityClickListener(BrowserSecurityFragment browserSecurityFragment, int i) {
      this.action = i;
      this.fragment = browserSecurityFragment;
  }

  @Override
  public final void onClick(View view) {
      switch (this.action) {
          case 0:
              int initialState = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment = this.fragment;
              // Throws a NullPointerException if the fragment was null at construction.
              Intrinsics.checkNotNullParameter(browserSecurityFragment, "this$0");
              // The event is logged before the owner lookup, so it is recorded even if that lookup
              // throws.
              Analytics.logEvent("browser_security_hide_pin");
              LifecycleOwner viewLifecycleOwner = browserSecurityFragment.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
              new HidePinOnStartCoroutine(browserSecurityFragment).launchIn(viewLifecycleOwner);
              return;
          case 1:
              int initialState2 = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment2 = this.fragment;
              Intrinsics.checkNotNullParameter(browserSecurityFragment2, "this$0");
              Analytics.logEvent("browser_security_hide_pin");
              BrowserSecurityBinding browserSecurityBinding = browserSecurityFragment2.binding;
              // Forwards the tap to the hide PIN switch so its own click handling runs. An
              // uninitialised binding throws UninitializedPropertyAccessException, and the throw
              // null after it is never reached.
              if (browserSecurityBinding != null) {
                  ((SwitchCompat) browserSecurityBinding.hidePinSwitch).performClick();
                  return;
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
          case 2:
              int initialState3 = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment3 = this.fragment;
              Intrinsics.checkNotNullParameter(browserSecurityFragment3, "this$0");
              // Logged under the new PIN event, as is action 3, which forwards to the new PIN
              // switch instead of launching a job.
              Analytics.logEvent("browser_security_new_pin");
              LifecycleOwner viewLifecycleOwner2 = browserSecurityFragment3.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
              new NewPinOnAppStartCoroutine(browserSecurityFragment3).launchIn(viewLifecycleOwner2);
              return;
          case 3:
              int initialState4 = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment4 = this.fragment;
              Intrinsics.checkNotNullParameter(browserSecurityFragment4, "this$0");
              Analytics.logEvent("browser_security_new_pin");
              BrowserSecurityBinding browserSecurityBinding2 = browserSecurityFragment4.binding;
              if (browserSecurityBinding2 != null) {
                  ((SwitchCompat) browserSecurityBinding2.newPinSwitch).performClick();
                  return;
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
          case 4:
              int initialState5 = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment5 = this.fragment;
              Intrinsics.checkNotNullParameter(browserSecurityFragment5, "this$0");
              Analytics.logEvent("browser_security_auto_pin");
              LifecycleOwner viewLifecycleOwner3 = browserSecurityFragment5.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
              new AutoChangePinCoroutine(browserSecurityFragment5).launchIn(viewLifecycleOwner3);
              return;
          case 5:
              int initialState6 = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment6 = this.fragment;
              Intrinsics.checkNotNullParameter(browserSecurityFragment6, "this$0");
              Analytics.logEvent("browser_security_auto_pin");
              BrowserSecurityBinding browserSecurityBinding3 = browserSecurityFragment6.binding;
              // Same forwarding, for the auto PIN switch; this branch and action 4 log the same
              // event.
              if (browserSecurityBinding3 != null) {
                  ((SwitchCompat) browserSecurityBinding3.autoPinSwitch).performClick();
                  return;
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
          case 6:
              int initialState7 = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment7 = this.fragment;
              Intrinsics.checkNotNullParameter(browserSecurityFragment7, "this$0");
              Analytics.logEvent("browser_settings_security_set_pin");
              Context requireContext = browserSecurityFragment7.requireContext();
              // The dialog uses a theme given by its resource ID. Its context comes from
              // requireContext, which throws if the fragment is not attached.
              final BottomSheetDialog pinDialog = new BottomSheetDialog(requireContext, 2132083090);
              // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before content is set,
              // which happens further down.
              pinDialog.requestWindowFeature(1);
              Window window = pinDialog.getWindow();
              // getWindow may return null, in which case the transparent background is skipped
              // silently.
              if (window != null) {
                  // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                  // background shows.
                  window.setBackgroundDrawable(new ColorDrawable(0));
              }
              LayoutInflater layoutInflater = browserSecurityFragment7.getLayoutInflater();
              // Inflated without a parent, so the root takes no layout params from a container;
              // the window size is set explicitly below instead.
              View inflate = layoutInflater.inflate(2131558474, null, false);
              // Tracks the view being looked up so a missing one can be reported by name.
              int viewId = 2131362236;
              // The nested checks stop at the first missing child and fall through to the throw
              // below; children found earlier are discarded.
              TextView firstTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131362236);
              if (firstTextView != null) {
                  viewId = 2131362237;
                  EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362237);
                  if (editText != null) {
                      viewId = 2131362238;
                      TextView secondTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131362238);
                      if (secondTextView != null) {
                          viewId = 2131362239;
                          TextView thirdTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131362239);
                          if (thirdTextView != null) {
                              viewId = 2131362497;
                              ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362497);
                              if (imageView != null) {
                                  viewId = 2131363679;
                                  View lastView = ViewBindings.findChildViewById(inflate, 2131363679);
                                  if (lastView != null) {
                                      // The root is cast to ConstraintLayout, so a layout with a
                                      // different root type fails here with a ClassCastException.
                                      final ComponentBundle componentBundle = new ComponentBundle((ConstraintLayout) inflate, firstTextView, editText, secondTextView, thirdTextView, imageView, lastView);
                                      // The bundle's root becomes the sheet content, and the views
                                      // bound in it are the same instances the flow job will
                                      // receive.
                                      pinDialog.setContentView(componentBundle.getRoot());
                                      Window window2 = pinDialog.getWindow();
                                      if (window2 != null) {
                                          // Full-width window whose height wraps the content
                                          // (MATCH_PARENT, WRAP_CONTENT).
                                          window2.setLayout(-1, -2);
                                      }
                                      pinDialog.show();
                                      // The sheet is shown before its flow job starts. Unlike the
                                      // other branches, this job is launched against the fragment
                                      // itself rather than its view lifecycle owner.
                                      new PinFlowBindingCoroutine(browserSecurityFragment7, componentBundle, pinDialog).launchIn(browserSecurityFragment7);
                                      return;
                                  }
                              }
                          }
                      }
                  }
              }
              // Reached only when a child lookup returned null. getResourceName turns viewId into
              // its resource name for the message, and itself throws if the ID has no name.
              String resourceName = inflate.getResources().getResourceName(viewId);
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          case 7:
              int initialState8 = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment8 = this.fragment;
              Intrinsics.checkNotNullParameter(browserSecurityFragment8, "this$0");
              // Action 7 and the default share this event name; 7 launches SetBlockAddressJob,
              // while the default toggles the block IP switch.
              Analytics.logEvent("browser_security_block_ip");
              LifecycleOwner viewLifecycleOwner5 = browserSecurityFragment8.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "getViewLifecycleOwner(...)");
              new SetBlockAddressJob(browserSecurityFragment8).launchIn(viewLifecycleOwner5);
              return;
          default:
              int initialState9 = BrowserSecurityFragment.INITIAL_STATE;
              BrowserSecurityFragment browserSecurityFragment9 = this.fragment;
              Intrinsics.checkNotNullParameter(browserSecurityFragment9, "this$0");
              Analytics.logEvent("browser_security_block_ip");
              BrowserSecurityBinding browserSecurityBinding4 = browserSecurityFragment9.binding;
              if (browserSecurityBinding4 != null) {
                  ((SwitchCompat) browserSecurityBinding4.blockIpSwitch).performClick();
                  return;
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
      }
  }
}
