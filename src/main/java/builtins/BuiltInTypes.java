/*
 * Keeps one BuiltInClass per name, created on the first request and reused after that, and gets
 * primitive types from those classes. Each class carries a type built once, whose constructor is
 * named kotlin.<name> and has no parameters.
 */
package builtins;

import types.ConstructorModel;
import types.SimpleType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The built-in classes and primitive types of a module. */
public final class BuiltInTypes {
    private final Map<String, BuiltInClass> classes = new HashMap<>();

    /**
     * Synchronized because a HashMap's computeIfAbsent is not thread-safe; with the lock, two
     * threads asking for the same name get the same instance.
     */
    public synchronized BuiltInClass classByName(String name) {
        return classes.computeIfAbsent(name, BuiltInClass::new);
    }

    /** The primitive type, named as Kotlin names it (Int, Long, ...). */
    public SimpleType primitiveType(PrimitiveKind kind) {
        // LONG becomes "Long", which gives kotlin.Long. Locale.ROOT keeps the lowercasing the same
        // in every default locale, so "INT" cannot turn into a dotless-i spelling.
        String name = kind.name().charAt(0) + kind.name().substring(1).toLowerCase(java.util.Locale.ROOT);
        return classByName(name).defaultType();
    }

    /** A built-in that must not be null was null. */
    public static void reportNull(int which) {
        // Always throws, and the number only shows up in the message.
        throw new IllegalStateException("@NotNull method builtins.BuiltInTypes must not return null (" + which + ")");
    }

    /** A built-in class and its type without arguments. */
    public static final class BuiltInClass {
        public final String name;
        private final SimpleType defaultType;

        BuiltInClass(String name) {
            this.name = name;
            // Built once per class, so every call to defaultType returns the same SimpleType.
            this.defaultType = new SimpleType(new ConstructorModel("kotlin." + name, Collections.emptyList()), null);
        }

        public SimpleType defaultType() {
            return defaultType;
        }
    }
}
