/*
 * Stores the serializer that identifies this element, in a final field set by the constructor.
 */
package pluginbase;

import serial.PluginSerializer;

/** A context element known by its key. */
public class PluginBase
{
    public final PluginSerializer key;

    public PluginBase(PluginSerializer arg0)
    {
        this.key = arg0;
    }
}
