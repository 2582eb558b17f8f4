package pluginbase;

import serial.PluginSerializer;

public class PluginBase
{

    public PluginBase(PluginSerializer arg0)
    {
        throw new UnsupportedOperationException("PluginBase(PluginSerializer) is not part of this build");
    }
}
