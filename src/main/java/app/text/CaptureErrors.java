/*
 * Joins three strings into a new StringBuilder that the caller can keep appending to.
 */
package app.text;

public class CaptureErrors
{

    public static StringBuilder buildMessage(String arg0, String arg1, String arg2)
    {
        return new StringBuilder(arg0).append(arg1).append(arg2);
    }
}
