/*
 * Holds a template number and two lists, stored as given. ConfigBuilder passes copies, so later
 * builder changes do not reach a built config.
 */
package core;

import java.util.List;

/**
 * One capture request's setup: its template, the surfaces it targets and its options.
 */
public final class CaptureConfig {
    public final int template;
    public final List<NavDestination> items;
    public final List<Object> options;

    public CaptureConfig(int template, List<NavDestination> items, List<Object> options) {
        this.template = template;
        this.items = items;
        this.options = options;
    }
}
