// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package annotated;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Annotations held in a list; kind tells how the list was built (0: combined from several owners). */
public final class AnnotationsList implements Annotations {
    public final List<Object> annotations;
    public final int kind;

    public AnnotationsList(List<?> annotations, int kind) {
        this.annotations = new ArrayList<>(annotations);
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return annotations.iterator();
    }
}
