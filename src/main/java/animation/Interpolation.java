/*
 * Integer linear interpolation between two values.
 */
package animation;

public class Interpolation
{

    /** Material's AnimationUtils.lerp: from arg1 toward arg2 by fraction arg0. */
    public static int lerp(float arg0, int arg1, int arg2)
    {
        // The offset is rounded, not the sum. A fraction of 0.25 from 0 to 10 gives 0 + round(2.5)
        // = 3.
        return arg1 + Math.round(arg0 * (arg2 - arg1));
    }
}
