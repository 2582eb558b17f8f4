/*
 * Holds one static ValueEnum, BRIDGE, which is null until assigned.
 */
package device;

import rpc.ValueEnum;

public class AccessLevel
{
    public static ValueEnum BRIDGE;
}
