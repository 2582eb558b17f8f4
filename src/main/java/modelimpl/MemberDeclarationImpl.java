/*
 * Stores the name untyped and returns it as given; subclasses such as FunctionImpl narrow its
 * type.
 */
package modelimpl;

import model.MemberDeclaration;

/** A member declaration with a name. */
public class MemberDeclarationImpl implements MemberDeclaration {
    private final Object name;

    public MemberDeclarationImpl(Object name) {
        this.name = name;
    }

    @Override
    public Object getName() {
        return name;
    }
}
