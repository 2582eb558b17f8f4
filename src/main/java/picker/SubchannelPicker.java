/*
 * An empty class in the picker package that declares no fields or methods.
 */
package picker;

public class SubchannelPicker
{
}
