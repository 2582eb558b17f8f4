/*
 * Wraps the int code that a surface request finished with.
 */
package capture;

/** How a surface request ended; code 3 means the surface was already provided. */
public final class SurfaceResult {
    public final int resultCode;

    public SurfaceResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
