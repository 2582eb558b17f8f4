/*
 * Puts each emitted rotation value into the summary text of the image settings screen through a
 * formatted string resource. Every flow emission calls invoke, which creates an instance holding
 * the value and performs the update straight away.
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

public final class RotationTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Rotation value copied from the emitted Number by create.
     */
    public int rotation;
    public final ImageSettingsFragment fragmentRef;

    public RotationTextUpdater(ImageSettingsFragment imageSettingsFragment,
                               Continuation continuation) {
        super(2, continuation);
        this.fragmentRef = imageSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emission must be a Number; intValue drops any fraction before the value is stored.
        RotationTextUpdater rotationTextUpdater = (RotationTextUpdater) create(Integer.valueOf(((Number) obj).intValue()),
                (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        rotationTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        RotationTextUpdater mjpegPinInputWatcher = new RotationTextUpdater(fragmentRef, continuation);
        mjpegPinInputWatcher.rotation = ((Number) obj).intValue();
        return mjpegPinInputWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageSettingsBinding settingsBindings = this.fragmentRef.binding;
        if (settingsBindings != null) {
            // The rotation is the sole format argument of the string resource, and the result
            // replaces summaryText.
            String string = this.fragmentRef.getString(2132017949, new Integer(this.rotation));
            ((AppCompatTextView) settingsBindings.summaryText).setText(string);
            return Unit.INSTANCE;
        }
        // Without a set binding, this throws UninitializedPropertyAccessException and the summary
        // is not touched.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
