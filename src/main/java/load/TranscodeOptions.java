/*
 * Declares an empty class with no fields or methods beyond those of Object.
 */
package load;

public class TranscodeOptions
{
}
