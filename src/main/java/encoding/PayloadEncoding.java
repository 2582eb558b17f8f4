/*
 * Holds an encoding's name, which is fixed at creation.
 */
package encoding;

/** The name of a payload encoding, such as "json". */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
