/*
 * Bundles the single annotation loader that deserialization uses, fixed at construction.
 */
package deserialization;

/** What deserialization needs: the annotation loader. */
public final class Components {
    public final AnnotationLoader annotationLoader;

    public Components(AnnotationLoader annotationLoader) {
        this.annotationLoader = annotationLoader;
    }
}
