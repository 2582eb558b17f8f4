// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptorimpl;

import annotated.Annotations;
import descriptors.ValueParameter;
import types.TypeRef;

/** A value parameter: its position, and its element type if it is a vararg. */
public class ValueParameterImpl extends VariableImpl implements ValueParameter {
    public final int index;
    public final TypeRef varargElementType;

    public ValueParameterImpl(Annotations annotations, TypeRef type, int index, TypeRef varargElementType) {
        super(annotations, type);
        this.index = index;
        this.varargElementType = varargElementType;
    }
}
