package host;

/** Told about discovery results of an explorer. */
public interface DiscoveryCallbacks {
}
