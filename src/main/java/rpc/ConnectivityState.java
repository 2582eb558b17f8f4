/*
 * One static SHUTDOWN marker that stays null until it is assigned.
 */
package rpc;

public class ConnectivityState
{
    public static Object SHUTDOWN;
}
