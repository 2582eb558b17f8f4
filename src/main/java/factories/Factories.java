/*
 * Its only method always throws UnsupportedOperationException and never returns a value.
 */
package factories;

public class Factories
{

    public static Object create()
    {
        throw new UnsupportedOperationException("Factories.create: no caller says what it makes (its one caller, TypedHolder kind 13, is never built); not part of this build");
    }
}
