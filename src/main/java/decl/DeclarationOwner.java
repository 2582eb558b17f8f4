package decl;

/** A declaration that contains others. */
public interface DeclarationOwner {
}
