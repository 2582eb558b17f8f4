package deserialization;

import names.Name;

import scopes.MemberScope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The members of one compiled package part. */
public final class DeserializedScope implements MemberScope {
    private final Set<Name> functionNames;

    public DeserializedScope(Set<Name> functionNames) {
        this.functionNames = Collections.unmodifiableSet(new LinkedHashSet<>(functionNames));
    }

    @Override
    public Set<Name> getFunctionNames() {
        return functionNames;
    }
}
