/*
 * Holds one IOException in a public field, null until set.
 */
package imageutil;

import java.io.IOException;

public class ErrorCatchingStream
{
    public IOException exception;
}
