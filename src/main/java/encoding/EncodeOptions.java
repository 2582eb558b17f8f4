/*
 * Declares no members, so instances carry no state.
 */
package encoding;

public class EncodeOptions
{
}
