/*
 * Holds one mutable annotation loader field for code that reads it.
 */
package resolution;

/** The components of a deserialization context that DispatchLambda reads: its annotation loader. */
public class ResolverComponents {
    public AnnotationLoader annotationLoader;
}
