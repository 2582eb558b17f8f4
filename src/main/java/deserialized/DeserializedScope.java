/*
 * Keeps a scope's set of class names, its set of other classifier names, and an Implementation
 * that holds the type alias protos.
 */
package deserialized;

import java.util.Map;
import java.util.Set;

/** A deserialized package or class scope: its class names, type aliases and other classifier names. */
public final class DeserializedScope {
    private final Set classNames;
    private final Set nonDeclaredClassifierNames;
    public final Implementation implementation;

    public DeserializedScope(Set classNames, Set nonDeclaredClassifierNames, Map typeAliasProtos) {
        this.classNames = classNames;
        this.nonDeclaredClassifierNames = nonDeclaredClassifierNames;
        // All three collections are kept by reference. The alias map is reachable only through
        // implementation.
        this.implementation = new Implementation(typeAliasProtos);
    }

    public Set classNames() {
        return classNames;
    }

    /** Null when the names cannot be known. */
    public Set nonDeclaredClassifierNames() {
        return nonDeclaredClassifierNames;
    }

    public static final class Implementation {
        public final Map typeAliasProtos;

        /**
         * Package-private, so only the enclosing scope builds it.
         */
        Implementation(Map typeAliasProtos) {
            this.typeAliasProtos = typeAliasProtos;
        }
    }
}
