/*
 * Handles the confirm tap of a bottom-sheet edit form. It closes the sheet, then starts an
 * ImageCropCoroutine with the sheet, the form binding, four captured Integer values and the owning
 * fragment. The job is launched against the fragment's view lifecycle owner, which must exist when
 * the tap arrives.
 */
package app.browser.settings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import bindings.EditFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final ImageSettingsFragment fragment;
    public final EditFormBinding binding;
    /**
     * Captured once at construction and passed to ImageCropCoroutine unchanged and in this order;
     * nothing here rejects nulls.
     */
    public final Integer firstValue, secondValue, thirdValue, fourthValue;

    public DialogConfirmClickListener(
            BottomSheetDialog dialog,
            ImageSettingsFragment fragment,
            EditFormBinding binding,
            Integer firstValue,
            Integer secondValue,
            Integer thirdValue,
            Integer fourthValue
    ) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.binding = binding;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed first, yet the same instance still goes to the job below.
        dialog.dismiss();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // Throws a NullPointerException naming the call if the owner is null, so no job starts.
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        new ImageCropCoroutine(
                        dialog,
                        binding,
                        firstValue,
                        secondValue,
                        thirdValue,
                        fourthValue,
                        fragment
                ).launchIn(viewLifecycleOwner);
    }
}
