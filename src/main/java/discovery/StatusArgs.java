/*
 * Holds one static callback field, which is null until assigned.
 */
package discovery;

public class StatusArgs
{
    public static Object callbackField;
}
