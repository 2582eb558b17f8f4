/*
 * Builds a class model in two steps: the constructor fixes its identity, container and supertypes,
 * and initialize fills the member scope, annotations and primary constructor afterwards. Until
 * initialize runs, those three fields are null.
 */
package impl;

import java.util.Collection;

import app.locking.ComponentSettings;
import builtins.ClassFactory;
import collect.EmptyListHolder;
import decl.DeclarationOwner;
import decl.ModalityKind;
import naming.SimpleName;

/**
 * A class made in place (kotlin-reflect's ClassDescriptorImpl): its container, name, modality,
 * kind, supertypes and storage; initialize gives it its member scope, annotations and primary
 * constructor.
 */
public final class DeserializedClass {
    public final DeclarationOwner containingDeclaration;
    public final SimpleName name;
    public final ModalityKind modality;
    public final int kind;
    public final Collection supertypes;
    public final ComponentSettings storage;
    /**
     * Null until initialize runs.
     */
    public ClassFactory memberScope;
    public EmptyListHolder annotations;
    public Object primaryConstructor;

    /**
     * Every argument is stored as given; the supertypes collection is kept, not copied.
     */
    public DeserializedClass(DeclarationOwner containingDeclaration, SimpleName name, ModalityKind modality, int kind,
            Collection supertypes, ComponentSettings storage) {
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storage = storage;
    }

    /**
     * Each call overwrites all three fields.
     */
    public void initialize(ClassFactory memberScope, EmptyListHolder annotations, Object primaryConstructor) {
        this.memberScope = memberScope;
        this.annotations = annotations;
        this.primaryConstructor = primaryConstructor;
    }

    @Override
    public String toString() {
        // Shows only the name, not the container, modality or kind.
        return "class " + name;
    }
}
