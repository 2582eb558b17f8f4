// Stand-in for a library's deferred release step (its SDK is not served): each run hands over to
// the delegate.
package release;

public final class ReleaseTask {
    public interface Delegate {
        void trigger();
    }

    public final Delegate delegate;

    public ReleaseTask(Delegate delegate) {
        this.delegate = delegate;
    }
}
