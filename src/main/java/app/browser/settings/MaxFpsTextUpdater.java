/*
 * Shows each emitted maximum frame rate in the label text of the image settings screen. Each flow
 * emission reaches invoke, which creates an instance that carries the value and runs the update
 * immediately.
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

public final class MaxFpsTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Frame rate value set by create from the emitted Number.
     */
    public int fps;
    public final ImageSettingsFragment fragmentRef;

    public MaxFpsTextUpdater(ImageSettingsFragment imageSettingsFragment,
                             Continuation continuation) {
        super(2, continuation);
        this.fragmentRef = imageSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Non-integer numbers are truncated by intValue, so 29.97 becomes 29.
        MaxFpsTextUpdater maxFpsTextUpdater = (MaxFpsTextUpdater) create(Integer.valueOf(((Number) obj).intValue()),
                (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        maxFpsTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        MaxFpsTextUpdater mjpegPinTextUpdater = new MaxFpsTextUpdater(fragmentRef, continuation);
        mjpegPinTextUpdater.fps = ((Number) obj).intValue();
        return mjpegPinTextUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.fps;
        // Example: an emission of 30 writes "30" into labelText.
        ImageSettingsBinding binding = this.fragmentRef.binding;
        if (binding != null) {
            ((AppCompatTextView) binding.labelText).setText(String.valueOf(i));
            return Unit.INSTANCE;
        }
        // Thrown only when the fragment's binding has not been set, which stops this emission's
        // handling with UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
