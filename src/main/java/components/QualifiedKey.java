/*
 * Keys are made only through qualified. Two keys are equal when their classes are equal, and
 * hashCode comes from the class, so equal keys find each other in hash maps. toString gives the
 * class's full name.
 */
package components;

/**
 * The key a component is registered and looked up under: its class.
 */
public final class QualifiedKey {
    public final Class<?> type;

    private QualifiedKey(Class<?> type) {
        this.type = type;
    }

    public static QualifiedKey qualified(Class<?> type) {
        return new QualifiedKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedKey && ((QualifiedKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
