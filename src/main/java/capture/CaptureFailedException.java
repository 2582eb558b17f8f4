/*
 * A checked exception that carries only a message describing the failed capture.
 */
package capture;

/** The camera reported a capture as failed. */
public class CaptureFailedException extends Exception {
    public CaptureFailedException(String message) {
        super(message);
    }
}
