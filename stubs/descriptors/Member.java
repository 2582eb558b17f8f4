// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptors;

import java.util.List;

import annotated.Annotated;
import descriptorimpl.VariableImpl;
import types.TypeRef;

/** A callable member: its declaring element, parameters, return type and extension receiver. */
public interface Member extends Annotated {
    Object containingDeclaration();

    List<ValueParameter> valueParameters();

    TypeRef returnType();

    /** The extension receiver, or null for a member that has none. */
    VariableImpl extensionReceiver();
}
