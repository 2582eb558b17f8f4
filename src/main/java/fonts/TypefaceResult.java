/*
 * An immutable pair of a result value and an integer status, both set by the constructor.
 */
package fonts;

/** The outcome of a font request: status 0 with the typeface, or a failure status. */
public final class TypefaceResult {
    public final Object value;
    public final int status;

    public TypefaceResult(Object value, int status) {
        this.value = value;
        this.status = status;
    }
}
