package app.cast.gallery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

/**
 * Suspend state for updateUi; L$ fields keep locals across suspension points.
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
        // Setting the sign bit tells updateUi to resume from this continuation instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return MainBrowserFragment.updateUi(this.this$0, null, this);
    }
}
