package builtinsbase;

/** The reflection types of the Java resolver components. */
public interface ReflectTypes {
}
