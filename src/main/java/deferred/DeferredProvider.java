package deferred;

/**
 * A provider whose instance may become available later.
 */
public interface DeferredProvider extends Provider {
}
