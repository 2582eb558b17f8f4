// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package annotated;

import java.util.Collections;
import java.util.Iterator;

/** The shared "no annotations" value. */
public final class EmptyAnnotations implements Annotations {
    public static final EmptyAnnotations INSTANCE = new EmptyAnnotations();

    private EmptyAnnotations() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
