package checker;

/** The type checker of the Java resolver components. */
public interface TypeChecker {
}
