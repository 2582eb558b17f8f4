/*
 * Singleton: the private constructor leaves DEFAULT as the only instance, so every defaultInstance
 * call returns the same object.
 */
package app.preferences;

/** The default value of ProtoSchemaHolder's map entries: one shared empty instance. */
public final class EmptyRegistry {
    private static final EmptyRegistry DEFAULT = new EmptyRegistry();

    private EmptyRegistry() {
    }

    public static EmptyRegistry defaultInstance() {
        return DEFAULT;
    }
}
