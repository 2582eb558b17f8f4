/*
 * Applies one emitted background colour to the settings panel's circle preview. The colour
 * collector makes a fresh instance per value, create unboxes that value into color, and
 * invokeSuspend sets the circle's fill and then its border. The work runs once per emission and
 * never suspends.
 */
package app.browser.settings;

import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;
import bindings.SettingsPanelBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlBackColorUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The colour int for this emission, filled in by create before invokeSuspend reads it.
     */
    public int color;
    public final BrowserSettingsFragment fragment;

    public HtmlBackColorUpdater(BrowserSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HtmlBackColorUpdater htmlBackColorUpdater = new HtmlBackColorUpdater(fragment, continuation);
        // Accepts any Number and keeps only its int value through intValue.
        htmlBackColorUpdater.color = ((Number) value).intValue();
        return htmlBackColorUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        return ((HtmlBackColorUpdater) create(Integer.valueOf(intValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        int backColor = this.color;
        BrowserSettingsFragment fragment = this.fragment;
        // A null binding throws UninitializedPropertyAccessException out of the onEach action,
        // which ends the colour collection job.
        SettingsPanelBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.circleView.setColor(backColor);
        // The binding is read again rather than reusing the first reference, so the null check
        // applies to the border step as well.
        SettingsPanelBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The border is a fixed colour resource resolved against the fragment's context;
        // requireContext throws IllegalStateException if the fragment is not attached.
        int i = ContextCompat.getColor(fragment.requireContext(), 2131099846);
        binding2.circleView.setBorder(i);
        return Unit.INSTANCE;
    }
}
