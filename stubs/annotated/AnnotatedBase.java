// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package annotated;

/** An element whose annotations are fixed when it is built. */
public class AnnotatedBase implements Annotated {
    private final Annotations annotations;

    public AnnotatedBase(Annotations annotations) {
        this.annotations = annotations != null ? annotations : EmptyAnnotations.INSTANCE;
    }

    @Override
    public Annotations annotations() {
        return annotations;
    }
}
