/*
 * getExplorerId always returns the fixed string "mdns"; the class has no state.
 */
package core;

/** The mDNS explorer; its id names it in discovery results. */
public class JmdnsExplorer {
    public String getExplorerId() {
        return "mdns";
    }
}
