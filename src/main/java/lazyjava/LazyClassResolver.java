/*
 * Bundles the four inputs that a lazily resolved Java class needs, set once through the
 * constructor into public final fields, and getContainingDeclaration returns the stored container
 * as it is.
 */
package lazyjava;

import app.discovery.DeepLinkBuilder;
import decl.ClassDeclaration;
import decl.DeclarationOwner;
import javastructure.JavaClassModel;

/** The lazy descriptor of a Java class: its context, container, Java class and declarations. */
public class LazyClassResolver {
    /**
     * The context is typed DeepLinkBuilder, the same type LazyPackage takes for its context.
     */
    public final DeepLinkBuilder context;
    public final DeclarationOwner containingDeclaration;
    public final JavaClassModel javaClass;
    public final ClassDeclaration declarations;

    public LazyClassResolver(DeepLinkBuilder context, DeclarationOwner containingDeclaration, JavaClassModel javaClass,
            ClassDeclaration declarations) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.javaClass = javaClass;
        this.declarations = declarations;
    }

    public DeclarationOwner getContainingDeclaration() {
        return containingDeclaration;
    }
}
