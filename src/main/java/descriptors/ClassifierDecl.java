package descriptors;

/** A class or type alias. */
public interface ClassifierDecl extends Declaration {
}
