/*
 * Gives every instance of this class one identity. equals is true for the same reference or for
 * any object whose runtime class is exactly SingletonToken, and false for null or any other class.
 * hashCode is the class's own hash, so equal instances hash alike, and toString yields the simple
 * name "SingletonToken".
 */
package app.identity;

public final class SingletonToken
{
    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            Class type;
            mismatch: {
                if (other != null) {
                    type = other.getClass();
                    if (SingletonToken.class != type) {
                        break mismatch;
                    }
                } else {
                    type = null;
                }

                if (SingletonToken.class == type) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return SingletonToken.class.hashCode();
    }

    @Override
    public final String toString() {
        String name = SingletonToken.class.getSimpleName();
        return name;
    }
}
