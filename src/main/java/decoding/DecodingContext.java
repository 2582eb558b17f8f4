/*
 * Holds two untyped references as given; nothing checks them for null or type.
 */
package decoding;

/** What a declaration is decoded with: components and string table. */
public final class DecodingContext {
    public final Object components;
    public final Object nameResolver;

    public DecodingContext(Object components, Object nameResolver) {
        this.components = components;
        this.nameResolver = nameResolver;
    }
}
