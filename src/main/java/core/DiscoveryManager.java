package core;

/** The registry side of discovery that explorers report to. */
public interface DiscoveryManager {
}
