/*
 * Routes taps on the image settings screen to one of ten behaviours, chosen by an integer fixed at
 * construction. Some branches log an analytics event and launch a job or dialog against the
 * fragment's view lifecycle owner. Others forward the tap to a switch in the fragment's binding by
 * calling performClick on it, so the switch's own click handling runs as if it had been tapped.
 * Every branch works on the same fragment, whose binding must be set before the switch branches
 * run.
 */
package app.browser.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import bindings.ImageSettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ImageToolClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick: 0 to 8 each have a case, and any other value, negative
   * included, falls to the JPEG quality dialog.
   */
  public final int action;
  public final ImageSettingsFragment fragment;

  public ImageToolClickListener(ImageSettingsFragment imageSettingsFragment, int i) {
      this.action = i;
      this.fragment = imageSettingsFragment;
  }

  @Override
  public final void onClick(View view) {
      switch (this.action) {
          case 0:
              int state = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment = this.fragment;
              // Throws a NullPointerException if the fragment was null at construction, before any
              // job is created.
              Intrinsics.checkNotNullParameter(imageSettingsFragment, "this$0");
              LifecycleOwner viewLifecycleOwner = imageSettingsFragment.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
              // A fresh WifiAction is built and launched on every tap; nothing here guards against
              // repeated taps.
              new WifiAction(imageSettingsFragment).launchIn(viewLifecycleOwner);
              return;
          case 1:
              int state2 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment2 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment2, "this$0");
              ImageSettingsBinding settingsBindings = imageSettingsFragment2.binding;
              // Forwards the tap to the dark mode switch. A null binding throws
              // UninitializedPropertyAccessException instead, and the throw null after it is never
              // reached.
              if (settingsBindings != null) {
                  ((SwitchCompat) settingsBindings.darkModeSwitch).performClick();
                  return;
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
          case 2:
              int state3 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment3 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment3, "this$0");
              // Any exception from reading the view lifecycle owner or starting ShareAction is
              // swallowed, so a tap while the view is gone does nothing instead of crashing.
              try {
                  LifecycleOwner viewLifecycleOwner2 = imageSettingsFragment3.getViewLifecycleOwner();
                  Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                  new ShareAction(imageSettingsFragment3).launchIn(viewLifecycleOwner2);
                  return;
              } catch (Exception e) {
                  return;
              }
          case 3:
              int state4 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment4 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment4, "this$0");
              ImageSettingsBinding settingsBindings2 = imageSettingsFragment4.binding;
              // Same forwarding as the dark mode branch, for the consent switch.
              if (settingsBindings2 != null) {
                  ((SwitchCompat) settingsBindings2.consentSwitch).performClick();
                  return;
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
          case 4:
              int state5 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment5 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment5, "this$0");
              // Logs before launching, so the event is recorded even if the owner lookup below
              // throws.
              Analytics.logEvent("browser_image_gray_scale_click");
              LifecycleOwner viewLifecycleOwner3 = imageSettingsFragment5.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
              new GrayScaleAction(imageSettingsFragment5).launchIn(viewLifecycleOwner3);
              return;
          case 5:
              int state6 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment6 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment6, "this$0");
              // This branch logs the same event name as branch 4 and then forwards the tap to the
              // notify switch.
              Analytics.logEvent("browser_image_gray_scale_click");
              ImageSettingsBinding settingsBindings3 = imageSettingsFragment6.binding;
              if (settingsBindings3 != null) {
                  ((SwitchCompat) settingsBindings3.notifySwitch).performClick();
                  return;
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
              }
          case 6:
              int state7 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment7 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment7, "this$0");
              // Branches 6 to 8 follow one pattern: log an event, then launch a dialog job for
              // resize, rotation or maximum FPS against the view lifecycle owner.
              Analytics.logEvent("browser_image_resize_click");
              LifecycleOwner viewLifecycleOwner4 = imageSettingsFragment7.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
              new ResizeDialog(imageSettingsFragment7).launchIn(viewLifecycleOwner4);
              return;
          case 7:
              int state8 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment8 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment8, "this$0");
              Analytics.logEvent("browser_image_rotate_click");
              LifecycleOwner viewLifecycleOwner5 = imageSettingsFragment8.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "getViewLifecycleOwner(...)");
              new RotationDialog(imageSettingsFragment8).launchIn(viewLifecycleOwner5);
              return;
          case 8:
              int state9 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment9 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment9, "this$0");
              Analytics.logEvent("browser_image_fps_click");
              LifecycleOwner viewLifecycleOwner6 = imageSettingsFragment9.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "getViewLifecycleOwner(...)");
              new MaxFpsDialogJob(imageSettingsFragment9).launchIn(viewLifecycleOwner6);
              return;
          default:
              int state10 = ImageSettingsFragment.ZERO;
              ImageSettingsFragment imageSettingsFragment10 = this.fragment;
              Intrinsics.checkNotNullParameter(imageSettingsFragment10, "this$0");
              // Reached for any action outside 0 to 8. Unlike the other job branches, it calls a
              // top-level launcher with the fragment and owner instead of building a job object.
              Analytics.logEvent("browser_image_jpeg_click");
              LifecycleOwner viewLifecycleOwner7 = imageSettingsFragment10.getViewLifecycleOwner();
              Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "getViewLifecycleOwner(...)");
              JpegQualityDialogKt.launchJpegQualityDialog(imageSettingsFragment10, viewLifecycleOwner7);
              return;
      }
  }
}
