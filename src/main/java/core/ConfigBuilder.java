/*
 * Fields are filled directly or through addOption; build then snapshots them.
 */
package core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds a CaptureConfig from a template, surfaces and options.
 */
public final class ConfigBuilder {
    /**
     * Stays -1 until set, and build does not check it, so a config may carry -1.
     */
    public int template = -1;
    public final List<NavDestination> items = new ArrayList<>();
    public final List<Object> options = new ArrayList<>();

    // Adds one option, or every option of a collection.
    public void addOption(Object option) {
        if (option instanceof Collection) {
            // A collection is flattened one level: a list of two options adds two separate
            // options.
            options.addAll((Collection<?>) option);
        } else {
            options.add(option);
        }
    }

    public CaptureConfig build() {
        // Copies both lists, so the builder can keep being changed or reused after build.
        return new CaptureConfig(template, new ArrayList<>(items), new ArrayList<>(options));
    }
}
