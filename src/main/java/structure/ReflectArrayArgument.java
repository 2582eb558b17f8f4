/*
 * Wraps a list of annotation arguments as an array argument. The list is kept as given and
 * returned as the same object, so a change made through either reference shows in both.
 */
package structure;

import arguments.AnnotationArgument;
import arguments.ArrayArgument;

import java.util.List;

/** An array annotation argument read by reflection. */
public final class ReflectArrayArgument implements ArrayArgument {
    private final List<AnnotationArgument> elements;

    public ReflectArrayArgument(List<AnnotationArgument> elements) {
        this.elements = elements;
    }

    public List<AnnotationArgument> getElements() {
        return elements;
    }
}
