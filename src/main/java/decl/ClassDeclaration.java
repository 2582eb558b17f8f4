package decl;

/** A Java class's declarations. */
public interface ClassDeclaration {
}
