/*
 * Adds nothing to Encoder and inherits its encode as is.
 */
package encoders;

public class ObjectEncoder extends encoders.Encoder
{
}
