/*
 * An empty class that declares no fields or methods of its own.
 */
package frame;

public class Http2Variant
{
}
