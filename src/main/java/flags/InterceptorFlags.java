/*
 * One static flag, false until some caller sets it.
 */
package flags;

public class InterceptorFlags
{
    public static boolean blocked;
}
