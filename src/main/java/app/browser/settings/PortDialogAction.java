/*
 * Shows the server-port input dialog as a coroutine step launched from the advanced settings
 * screen. It builds a BottomSheetDialog around an inflated InputDialogBinding, shows it, fills in
 * the texts and wires up the input field and both buttons. PortInputValidator watches the text and
 * turns the confirm button on or off. The confirm handler hands a parsed port to ServerPortAction.
 * invokeSuspend never suspends: everything happens in one pass, and the dialog stays open after
 * the coroutine finishes.
 */
package app.browser.settings;

import androidx.core.widget.TextViewKt;

import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import com.connectsdk.device.DialogButtonListener;
import bindings.InputDialogBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;

public final class PortDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdvancedSettingsFragment fragment;

    public PortDialogAction(AdvancedSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PortDialogAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PortDialogAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Fragment host = this.fragment;
        // requireContext throws IllegalStateException if the fragment is detached by the time the
        // coroutine runs.
        BottomSheetDialog dialog2 = new BottomSheetDialog(host.requireContext(), 2132083090);
        dialog2.requestWindowFeature(1);
        Window window = dialog2.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        InputDialogBinding binding = InputDialogBinding.inflate(host.getLayoutInflater());
        // The inflated layout becomes the dialog content before show, so the views already exist
        // when the texts below are set.
        dialog2.setContentView(binding.root);
        Window window2 = dialog2.getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -2);
        }
        dialog2.show();
        // Texts are set after show through the same binding, so the visible dialog updates in
        // place.
        binding.title.setText(host.getString(2132017516));
        binding.message.setText(host.getString(2132018034));
        TextView detailText = binding.detailText;
        detailText.setVisibility(0);
        detailText.setText(detailText.getContext().getString(2132017413));
        binding.hintText.setText(host.getString(2132018238));
        TextView editText = binding.editText;
        // Index 0 selects the port rule. The validator runs only after the text changes, so the
        // confirm button keeps its layout state until the first edit.
        TextViewKt.doAfterTextChanged(editText, new PortInputValidator(binding, 0));
        // Caps the input at 5 characters, so the largest number that can be typed is 99999 and the
        // validator's range does the rest; for example, 70000 fits the filter but leaves confirm
        // disabled.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        editText.setImeOptions(268435456);
        // Confirm stores the typed port (the validator enables it only for a valid one), then closes.
        binding.positiveButton.setOnClickListener(view -> {
            // The text is parsed again here. If confirm is tapped while the text is empty or not a
            // number, toIntOrNull returns null and nothing is stored, but the dialog still closes.
            Integer port = StringsKt.toIntOrNull(editText.getText().toString());
            if (port != null) {
                // Passes the view lifecycle owner at tap time; getViewLifecycleOwner throws if the
                // fragment's view is gone by then.
                new ServerPortAction(fragment, port).launchIn(fragment.getViewLifecycleOwner());
            }
            new DialogButtonListener(dialog2, 2).onClick(view);
        });
        // Cancel goes only through DialogButtonListener with the dialog and never reaches
        // ServerPortAction.
        binding.negativeButton.setOnClickListener(new DialogButtonListener(dialog2, 3));
        return Unit.INSTANCE;
    }
}
