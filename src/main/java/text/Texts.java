/*
 * Offers only a static factory; the private constructor prevents instances.
 */
package text;

/** A string builder that starts with the given parts. */
public final class Texts {
    private Texts() {
    }

    public static StringBuilder builder(String... parts) {
        StringBuilder builder = new StringBuilder();
        // With no parts the builder starts empty; a null part appends "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
