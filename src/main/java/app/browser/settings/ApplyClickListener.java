/*
 * Handles the confirm button of two bottom-sheet editors, picking its behaviour from the mode that
 * each constructor fixes: 0 for the image resize percentage and 1 for the security PIN. The three
 * Object fields are reused per mode and cast back in onClick, so a listener works only with the
 * argument types of the constructor that built it. The resize branch closes the sheet and passes a
 * changed value to launchResizeFactorUpdate. The PIN branch checks the entry's length first, then
 * sends a changed PIN through a warning dialog instead of closing the sheet.
 */
package app.browser.settings;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import actions.DialogAction;
import bindings.InfoRowBinding;
import components.ComponentBundle;
import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.util.AppUtilsKt;

public final class ApplyClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor used: 0 for the resize editor, 1 for the PIN editor; onClick's
     * default branch handles 0.
     */
    public final int mode;
    /**
     * The input row binding in mode 0, the component bundle holding pinInput in mode 1.
     */
    public final Object binding;
    /**
     * The previously applied percent, possibly null, in mode 0; the security fragment in mode 1.
     */
    public final Object current;
    public final BottomSheetDialog dialog;
    /**
     * The image settings fragment in mode 0; the PIN in force when the sheet opened in mode 1.
     */
    public final Object extra;

    public ApplyClickListener(BottomSheetDialog bottomSheetDialog,
                              InfoRowBinding infoRowBinding, Integer percent, ImageSettingsFragment fragment) {
        this.mode = 0;
        this.dialog = bottomSheetDialog;
        this.binding = infoRowBinding;
        this.current = percent;
        this.extra = fragment;
    }

    public ApplyClickListener(ComponentBundle bundle, BrowserSecurityFragment fragment, String currentPin, BottomSheetDialog bottomSheetDialog) {
        this.mode = 1;
        this.binding = bundle;
        this.current = fragment;
        this.extra = currentPin;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        final String newPin;
        switch (mode) {
            default:
                //image settings
                InfoRowBinding row = (InfoRowBinding) binding;
                Integer percent = (Integer) current;
                ImageSettingsFragment fragment = (ImageSettingsFragment) extra;
                // The sheet closes before parsing, so it goes away even when the value has not
                // changed.
                dialog.dismiss();
                // The field must hold a decimal integer here, since parseInt accepts nothing else.
                int resizefactor = Integer.parseInt(row.inputField.getText().toString());
                // A null previous percent always counts as a change; with a previous 50 and input
                // "50", nothing is launched.
                if (percent == null || resizefactor != percent.intValue()) {
                    final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    ResizeFactorUpdaterKt.launchResizeFactorUpdate(fragment, viewLifecycleOwner, resizefactor);
                }
                break;
            case 1:
                final ComponentBundle bundle = (ComponentBundle) binding;
                final BrowserSecurityFragment browserSecurityFragment = (BrowserSecurityFragment) current;
                final String currPin = (String) extra;
                final Editable enteredText = ((EditText) bundle.pinInput).getText();
                Intrinsics.checkNotNullExpressionValue(enteredText, "getText(...)");
                // Accepts an empty or whitespace-only entry, or one of at least four characters:
                // "12" falls through to the toast, while "1234" and "" pass.
                if (StringsKt.isBlank((CharSequence) enteredText) || ((EditText) bundle.pinInput).getText().toString().length() >= 4) {
                    final Editable text = ((EditText) bundle.pinInput).getText();
                    if (text != null) {
                        newPin = text.toString();
                    } else {
                        // Fallback for a null Editable: it then equals currPin, so the sheet just
                        // closes.
                        newPin = (String) currPin;
                    }
                    // A blank entry still differs from a non-blank current PIN, so clearing the
                    // PIN also goes through the warning dialog.
                    if (newPin != null && !Intrinsics.areEqual((Object) currPin, (Object) newPin)) {
                        // The sheet stays open here; it and the new PIN are handed to DialogAction
                        // so the warning dialog can act on them.
                        BrowserSecurityFragment.Companion.showWarningDialog(new DialogAction(dialog, browserSecurityFragment, newPin, 2), browserSecurityFragment);
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    final Context requireContext = browserSecurityFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = browserSecurityFragment.getString(2132017619);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Object mediaPermissions = AppUtilsKt.getMediaPermissions();

                    // Duration 0 is Toast.LENGTH_SHORT; the sheet stays open so the entry can be
                    // corrected.
                    Toast.makeText(requireContext, string, 0).show();
                }
                break;
        }
    }

}
