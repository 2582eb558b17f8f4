/*
 * Adds nothing to its parent and inherits only the type field.
 */
package formatter;

public class ObjectFormatter extends formatter.DefaultObjectFormatter
{
}
