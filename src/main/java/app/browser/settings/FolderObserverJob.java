/*
 * A two-argument suspend lambda written out as an explicit state machine. invoke makes a fresh
 * copy through create and starts it. invokeSuspend then steps through label states around one
 * suspending store of the colour: label 0 is the first run and label 1 the resume after the store.
 * Making a fresh copy on each invoke means every run starts at label 0.
 */
package app.browser.settings;

import info.garbetia.screenstream.mjpeg.MjpegSettings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the web page background colour picked in the colour chooser of the interface settings
 * (the chooser's callback starts it only when the colour changed).
 */
public final class FolderObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BrowserSettingsFragment fragment;
    public final int color;

    public FolderObserverJob(BrowserSettingsFragment fragment, int color, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderObserverJob(fragment, color, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderObserverJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                MjpegSettings mjpegSettings = fragment.getStreamingModule().getMjpegSettings();
                // Without MJPEG settings there is nothing to store the colour in.
                if (mjpegSettings == null) {
                    return Unit.INSTANCE;
                }
                // label is set before the call so that, if the store suspends, the resume enters
                // case 1 instead of repeating the store.
                label = 1;
                // Getting the marker back means the store suspended, and this object will be
                // resumed later with its result.
                if (mjpegSettings.setHtmlBackColor(color, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // On resume, a failed store arrives as a failure result and is rethrown here.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // Any label other than 0 or 1 means the coroutine was resumed without having been
                // invoked.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
