// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import types.TypeRef;

/** A member that may override others and can be rebuilt with enhanced types. */
public interface OverridableMember extends Member {
    OverridableMember original();

    Collection<OverridableMember> overriddenDescriptors();

    /** A copy of this member with the given types; userData, if not null, is attached to it. */
    OverridableMember enhance(TypeRef receiverType, List<TypeRef> parameterTypes, TypeRef returnType, Pair<?, ?> userData);
}
