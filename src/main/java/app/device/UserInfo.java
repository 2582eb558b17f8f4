/*
 * A plain holder of three untyped values. Nothing here reads, checks or converts them.
 */
package app.device;

public class UserInfo
{
    public Object userId;
    public Object userName;
    public Object displayName;
}
