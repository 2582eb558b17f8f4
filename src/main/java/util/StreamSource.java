/*
 * Declares an empty class; it carries no fields, methods or state.
 */
package util;

public class StreamSource
{
}
