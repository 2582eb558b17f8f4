package app.cast.gallery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import info.garbetia.screenstream.mjpeg.internal.MjpegState;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

/**
 * Suspend state for the browser screen's state update (onMjpegStateChanged); L$ fields keep locals across suspension points.
 */
public final class BrowserFragmentContinuation extends ContinuationImpl {
    public MainBrowserFragment L$0;
    public Object L$1;
    public StringBuilder L$2;
    public int label;
    public final MainBrowserFragment this$0;
    public Object result;

    public BrowserFragmentContinuation(MainBrowserFragment mainBrowserFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = mainBrowserFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The Kotlin state update keeps its own suspend state, so resuming here runs it again for
        // the state kept in L$1.
        return this.this$0.onMjpegStateChanged((MjpegState) this.L$1, this);
    }
}
