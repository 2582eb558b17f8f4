package decl;

/** Checks supertype loops. */
public interface LoopChecker {
}
