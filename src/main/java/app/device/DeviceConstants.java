/*
 * Holds SECURE_FLAG, a static ValueEnum that is never initialized here, so it starts as null.
 */
package app.device;

import rpc.ValueEnum;

public class DeviceConstants
{
    public static ValueEnum SECURE_FLAG;
}
