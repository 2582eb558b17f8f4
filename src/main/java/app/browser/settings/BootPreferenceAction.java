/*
 * Stores the boot switch's checked state as the start-on-boot MJPEG setting in one coroutine step,
 * launched by BrowserSettingsClickListener at index 9 in the view's lifecycleScope.
 */
package app.browser.settings;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import info.garbetia.screenstream.mjpeg.MjpegSettings;

/**
 * Coroutine body launched from the boot switch; it stores the switch state as the start-on-boot
 * setting.
 */
public final class BootPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until setStartOnBoot has been called, then 1, so a resumed run returns Unit without saving
     * again.
     */
    public int label;
    public final BrowserSettingsFragment fragment;

    public BootPreferenceAction(BrowserSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the receiver value and binds the new instance to the same fragment for this run.
        return new BootPreferenceAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BootPreferenceAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure delivered on resume, so an error from setStartOnBoot fails this
        // coroutine.
        ResultKt.throwOnFailure(obj);
        // Stores the switch state; nothing happens without settings.
        MjpegSettings mjpegSettings = fragment.getStreamingModule().getMjpegSettings();
        if (label == 0 && mjpegSettings != null) {
            // Advanced before the call so that re-entry after a suspension does not repeat the
            // save.
            label = 1;
            // switchSix is read at run time, so the stored value is the switch state at that
            // moment; the suspended marker is returned as-is to pause.
            if (mjpegSettings.setStartOnBoot(fragment.binding.switchSix.isChecked(), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
