/*
 * Writes each emitted JPEG quality value into the footer text of the image settings screen. invoke
 * runs once per flow emission: it builds a new instance that holds the value through create, then
 * applies it at once on the calling thread.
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

public final class JpegQualityTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value, copied in by create before invokeSuspend reads it.
     */
    public int quality;
    public final ImageSettingsFragment fragmentRef;

    public JpegQualityTextUpdater(ImageSettingsFragment imageSettingsFragment,
                                  Continuation continuation) {
        super(2, continuation);
        this.fragmentRef = imageSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emission must be a Number; it is narrowed to int, so 85L and 85.0 both become 85.
        JpegQualityTextUpdater jpegQualityTextUpdater = (JpegQualityTextUpdater) create(Integer.valueOf(((Number) obj).intValue()),
                (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        jpegQualityTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        JpegQualityTextUpdater mjpegPinTextUpdater = new JpegQualityTextUpdater(fragmentRef, continuation);
        mjpegPinTextUpdater.quality = ((Number) obj).intValue();
        return mjpegPinTextUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.quality;
        ImageSettingsBinding binding = this.fragmentRef.binding;
        // The value is shown as plain digits: an emission of 85 sets the footer to "85".
        if (binding != null) {
            ((AppCompatTextView) binding.footerText).setText(String.valueOf(i));
            return Unit.INSTANCE;
        }
        // Reached only when the fragment's binding is unset; it throws
        // UninitializedPropertyAccessException naming binding, so emissions must arrive only while
        // the view binding exists.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
