/*
 * Holds one static, mutable SECURITY_LEVEL value, null until assigned.
 */
package channel;

public class GrpcAttributes
{
    public static Object SECURITY_LEVEL;
}
