/*
 * Continuation that resumes ImageSettingsFragment.findVrModeIndex after it suspends, keeping the
 * delivered result for it to read.
 */
package app.browser.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayStateContinuation extends ContinuationImpl {
    public Integer[] levels;
    public Object result;
    public final ImageSettingsFragment owner;
    public int stateFlags;

    public ArrayStateContinuation(ImageSettingsFragment imageSettingsFragment,
                                  Continuation continuation) {
        super(continuation);
        this.owner = imageSettingsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that findVrModeIndex, given this same object, treats the call as a
        // resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.findVrModeIndex(this);
    }
}
