/*
 * Saves the auto-start switch's checked state into the MJPEG settings as a single coroutine step,
 * launched by BrowserSettingsClickListener at index 11 in the view's lifecycleScope.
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
 * Coroutine body launched from the auto-start switch; it stores the switch state as the auto-start
 * setting.
 */
public final class AutoStartPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the setter is called and 1 after, so when a suspended save resumes,
     * the method skips straight to returning Unit.
     */
    public int label;
    public final BrowserSettingsFragment fragment;

    public AutoStartPreferenceAction(BrowserSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The receiver value is ignored; each launch gets a new instance bound to the same
        // fragment.
        return new AutoStartPreferenceAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoStartPreferenceAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On resume this rethrows any failure from setAutoStart, so a failed save fails the
        // coroutine instead of being dropped.
        ResultKt.throwOnFailure(obj);
        // Stores the switch state; nothing happens without settings.
        MjpegSettings mjpegSettings = fragment.getStreamingModule().getMjpegSettings();
        if (label == 0 && mjpegSettings != null) {
            // This is set before the call because a suspended setter re-enters invokeSuspend; with
            // label still 0, the value would be stored a second time.
            label = 1;
            // isChecked is read when the coroutine runs, not when it is launched. A
            // COROUTINE_SUSPENDED result is passed back up to pause here until the setter
            // completes.
            if (mjpegSettings.setAutoStart(fragment.binding.switchOne.isChecked(), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
