/*
 * The cast in getName always succeeds, because the constructor accepts only a SimpleName, which
 * the base class stores as the name.
 */
package modelimpl;

import model.SimpleFunction;

import naming.SimpleName;

/** A function member. */
public class FunctionImpl extends MemberDeclarationImpl implements SimpleFunction {
    public FunctionImpl(SimpleName name) {
        super(name);
    }

    @Override
    public SimpleName getName() {
        return (SimpleName) super.getName();
    }
}
