// Stand-in for a library's scheduled poll (its SDK is not served): each run hands over to the
// delegate.
package polling;

public final class PollingTask {
    public interface Delegate {
        void trigger();
    }

    public final Delegate delegate;

    public PollingTask(Delegate delegate) {
        this.delegate = delegate;
    }
}
