package descriptors;

/** A package as seen from a module. */
public interface PackageViewDecl extends Declaration {
}
