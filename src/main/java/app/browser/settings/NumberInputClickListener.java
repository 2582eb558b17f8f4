/*
 * Confirm handler for a single-number bottom-sheet input. It closes the sheet and parses the
 * field's text as an integer. If that yields a value different from the one current when the sheet
 * opened, the value goes to the fragment: action 0 sets the maximum FPS through SetMaxFpsJob, and
 * any other action updates the JPEG quality. Unchanged or unreadable input leaves the setting
 * alone.
 */
package app.browser.settings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import bindings.InputDialogBinding;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NumberInputClickListener implements View.OnClickListener {
  public final int action;
  public final BottomSheetDialog dialog;
  public final InputDialogBinding binding;
  /**
   * The value in effect when the dialog opened. It serves both as the fallback for bad input and
   * as the baseline for detecting a change, and it may be null.
   */
  public final Integer currentValue;
  public final ImageSettingsFragment fragment;

  public NumberInputClickListener(BottomSheetDialog inputDialog, InputDialogBinding inputDialogBinding, Integer num, ImageSettingsFragment imageSettingsFragment, int i) {
      this.action = i;
      this.dialog = inputDialog;
      this.binding = inputDialogBinding;
      this.currentValue = num;
      this.fragment = imageSettingsFragment;
  }

  @Override
  public final void onClick(View view) {
      switch (this.action) {
          case 0:
              BottomSheetDialog inputDialog = this.dialog;
              ImageSettingsFragment imageSettingsFragment = this.fragment;
              Integer num = this.currentValue;
              InputDialogBinding inputDialogBinding = this.binding;
              inputDialog.dismiss();
              Editable text = inputDialogBinding.inputField.getText();
              String input;
              // toIntOrNull yields null for empty text, non-digits or a number outside the int
              // range, so such input falls back to the current value.
              Integer parseIntOrNull = (text == null || (input = text.toString()) == null) ? null : StringsKt.toIntOrNull(input);
              if (parseIntOrNull == null) {
                  parseIntOrNull = num;
              }
              // Launches only on a real change. With current 30, input 60 starts the job with 60,
              // while 30, abc or an empty field resolve to 30 and do nothing. If current is null,
              // bad input stays null and also does nothing.
              if (parseIntOrNull != null && !Intrinsics.areEqual(num, parseIntOrNull)) {
                  LifecycleOwner viewLifecycleOwner = imageSettingsFragment.getViewLifecycleOwner();
                  Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                  new SetMaxFpsJob(imageSettingsFragment, parseIntOrNull).launchIn(viewLifecycleOwner);
                  return;
              }
              return;
          default:
              BottomSheetDialog inputDialog2 = this.dialog;
              ImageSettingsFragment imageSettingsFragment2 = this.fragment;
              Integer num2 = this.currentValue;
              InputDialogBinding inputDialogBinding2 = this.binding;
              inputDialog2.dismiss();
              Editable text2 = inputDialogBinding2.inputField.getText();
              String input2;
              Integer parseIntOrNull2 = (text2 == null || (input2 = text2.toString()) == null) ? null : StringsKt.toIntOrNull(input2);
              if (parseIntOrNull2 == null) {
                  parseIntOrNull2 = num2;
              }
              // Same parse, fallback and change test as action 0, ending in the JPEG quality
              // update instead.
              if (parseIntOrNull2 != null && !Intrinsics.areEqual(num2, parseIntOrNull2)) {
                  LifecycleOwner viewLifecycleOwner2 = imageSettingsFragment2.getViewLifecycleOwner();
                  Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                  JpegQualityUpdaterKt.launchJpegQualityUpdate(imageSettingsFragment2, viewLifecycleOwner2, parseIntOrNull2);
                  return;
              }
              return;
      }
  }
}
