// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import descriptorimpl.ValueParameterImpl;
import descriptorimpl.VariableImpl;
import descriptors.Member;
import kotlin.jvm.functions.Function1;

/** The type of a member's parameter at the given parameter's index (kind 0). */
public final class ParameterTypeOf implements Function1<Object, Object> {
    public final Object parameter;
    public final int kind;

    public ParameterTypeOf(Object parameter, int kind) {
        this.parameter = parameter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object member) {
        int index = ((ValueParameterImpl) parameter).index;
        return ((VariableImpl) ((Member) member).valueParameters().get(index)).type;
    }
}
