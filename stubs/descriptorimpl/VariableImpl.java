// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptorimpl;

import annotated.AnnotatedBase;
import annotated.Annotations;
import types.TypeRef;

/** A variable (parameter or receiver) and its type. */
public class VariableImpl extends AnnotatedBase {
    public final TypeRef type;

    public VariableImpl(Annotations annotations, TypeRef type) {
        super(annotations);
        this.type = type;
    }
}
