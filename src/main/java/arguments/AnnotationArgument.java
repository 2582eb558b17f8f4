package arguments;

/** An argument of a Java annotation. */
public interface AnnotationArgument {
}
