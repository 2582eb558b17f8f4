/*
 * Two static security markers that stay null until some code assigns them.
 */
package rpc;

public class ChannelSecurity
{
    public static Object NONE;
    public static Object PRIVACY_AND_INTEGRITY;
}
