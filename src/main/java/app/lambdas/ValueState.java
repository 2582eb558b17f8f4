/*
 * Store state holding a value, an int code, and the version passed to the parent.
 */
package app.lambdas;

public final class ValueState extends DecorToolbar {
    public final Object value;
    public final int code;

    public ValueState(int code, int version, Object value) {
        super(version);
        this.value = value;
        this.code = code;
    }
}
