/*
 * One shared factory, created when the class is first loaded.
 */
package http;

/** The default headers factory. */
public final class HeadersDefaults {
    public static final HeadersFactory factory = new HeadersFactory();

    private HeadersDefaults() {}
}
