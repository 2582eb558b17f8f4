package arguments;

/** An enum entry argument of a Java annotation. */
public interface EnumValueArgument extends AnnotationArgument {
}
