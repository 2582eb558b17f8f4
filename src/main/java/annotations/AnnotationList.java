/*
 * Holds a copy of a declaration's runtime annotations and answers whether one of a given type is
 * present. The constructor copies the list, so later changes to the caller's list are not seen.
 * EMPTY is one shared instance.
 */
package annotations;

import names.FqName;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The annotations of a declaration. */
public final class AnnotationList implements Iterable<Annotation> {
    public static final AnnotationList EMPTY = new AnnotationList(Collections.emptyList());
    private final List<Annotation> annotations;

    public AnnotationList(List<Annotation> annotations) {
        this.annotations = new ArrayList<>(annotations);
    }

    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    public boolean hasAnnotation(FqName name) {
        for (Annotation annotation : annotations) {
            // Matching is by exact class-name string, checked in list order. An empty list always
            // gives false.
            if (annotation.annotationType().getName().equals(name.asString())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator<Annotation> iterator() {
        return annotations.iterator();
    }
}
