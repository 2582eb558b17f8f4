/*
 * Renderer options backed by kotlin ObservableProperty instances. Their beforeChange hook checks
 * the locked flag, so every setter throws once locked is true. Reads and writes call getValue and
 * setValue with this object as owner and no KProperty.
 */
package renderer;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Options of the declaration renderer. Each option is an ObservableProperty so a copy can be made
 * field by field; once locked, options no longer change.
 */
public final class RendererOptions {
    public boolean locked;
    /**
     * Starts as the shared immutable empty set, so changes have to go through the setter, not
     * through the returned set.
     */
    private final ObservableProperty excludedAnnotations = property(Collections.emptySet());

    /** A property holding the initial value that refuses changes once the options are locked. */
    public ObservableProperty property(Object initialValue) {
        return new ObservableProperty(initialValue) {
            @Override
            protected boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
                if (locked) {
                    // Throwing before the change aborts it, so the old value stays in place.
                    throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
                }
                return true;
            }
        };
    }

    public Set getExcludedAnnotations() {
        return (Set) excludedAnnotations.getValue(this, null);
    }

    public void setExcludedAnnotations(Set annotations) {
        // The argument is copied into a LinkedHashSet. Later changes to the caller's set do not
        // reach the options, and iteration keeps the caller's order.
        excludedAnnotations.setValue(this, null, new LinkedHashSet(annotations));
    }
}
