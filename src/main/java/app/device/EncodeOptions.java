/*
 * Declares no fields or methods, so every instance is identical.
 */
package app.device;

public class EncodeOptions
{
}
