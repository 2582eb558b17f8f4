/*
 * Takes a state of any type; anything that is neither an Enum nor an Integer gets code -1 and its
 * String.valueOf text, so null gives -1 and "null".
 */
package camera;

/**
 * Code and name of a capture session state: an enum constant gives its ordinal and name, an
 * Integer gives itself and its decimal text.
 */
public class CaptureStateUtil
{

    public static int getCode(Object state)
    {
        if (state instanceof Enum) {
            return ((Enum) state).ordinal();
        }
        return state instanceof Integer ? (Integer) state : -1;
    }

    public static String getName(Object state)
    {
        return state instanceof Enum ? ((Enum) state).name() : String.valueOf(state);
    }
}
