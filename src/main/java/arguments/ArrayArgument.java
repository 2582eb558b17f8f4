package arguments;

/** An array argument of a Java annotation. */
public interface ArrayArgument extends AnnotationArgument {
}
