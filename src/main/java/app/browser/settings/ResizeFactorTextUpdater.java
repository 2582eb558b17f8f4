/*
 * Formats each emitted resize factor into the badge text of the image settings screen. invoke runs
 * once per flow value: it creates an instance that holds the value, then immediately writes the
 * formatted string into the view.
 */
package app.browser.settings;

import androidx.appcompat.widget.AppCompatTextView;
import bindings.ImageSettingsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResizeFactorTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resize factor copied from the emitted Number by create.
     */
    public int factor;
    public final ImageSettingsFragment fragmentRef;

    public ResizeFactorTextUpdater(ImageSettingsFragment imageSettingsFragment,
                                   Continuation continuation) {
        super(2, continuation);
        this.fragmentRef = imageSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value is narrowed to int before being stored, so any fraction is dropped.
        ResizeFactorTextUpdater resizeFactorTextUpdater = (ResizeFactorTextUpdater) create(Integer.valueOf(((Number) obj).intValue()),
                (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        resizeFactorTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ResizeFactorTextUpdater mjpegPinTextUpdater = new ResizeFactorTextUpdater(fragmentRef, continuation);
        mjpegPinTextUpdater.factor = ((Number) obj).intValue();
        return mjpegPinTextUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.factor;
        ImageSettingsBinding binding = this.fragmentRef.binding;
        // The factor is passed as the single format argument of a string resource, then shown in
        // badgeText.
        if (binding != null) {
            ((AppCompatTextView) binding.badgeText).setText(this.fragmentRef.getString(2132017948, Integer.valueOf(i)));
            return Unit.INSTANCE;
        }
        // An unset fragment binding throws UninitializedPropertyAccessException naming binding
        // instead of updating the badge.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
