/*
 * Holds one static ValueEnum, SECURE, which stays null until something assigns it.
 */
package device;

import rpc.ValueEnum;

public class Security
{
    public static ValueEnum SECURE;
}
