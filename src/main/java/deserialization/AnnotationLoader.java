/*
 * Turns a map-shaped proto into a list of names by looking up each index stored under its
 * annotations key in the name table.
 */
package deserialization;

import metadata.NameTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reads annotations from serialized protos: the proto maps to annotation class name indexes. */
public final class AnnotationLoader {
    public List loadTypeParameterAnnotations(Object proto, NameTable nameResolver) {
        ArrayList result = new ArrayList();
        // A proto that is not a map, or an annotations value that is missing or not a list, gives
        // an empty list instead of an error.
        if (proto instanceof Map) {
            Object indexes = ((Map) proto).get("annotations");
            if (indexes instanceof List) {
                for (Object index : (List) indexes) {
                    // Each index must be an Integer or the cast throws. The names come out in the
                    // same order as the indexes.
                    result.add(nameResolver.getString((Integer) index));
                }
            }
        }
        return result;
    }
}
