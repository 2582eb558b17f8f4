/*
 * Pairs an id with a name map. matches compares both by value, treats two null maps as equal, and
 * rejects a null argument.
 */
package app.device;

/** WhisperLink's device capabilities struct: a version id and a name-to-value map. */
public class Capabilities
{
    public boolean[] isSet = new boolean[1];
    public int id;
    public java.util.Map name;

    public Capabilities(int arg0)
    {
        id = arg0;
    }

    public boolean matches(Capabilities arg0)
    {
        return arg0 != null && id == arg0.id && java.util.Objects.equals(name, arg0.name);
    }
}
