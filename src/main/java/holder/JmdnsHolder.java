/*
 * Holds a started flag, false by default, and an untyped manager reference.
 */
package holder;

public class JmdnsHolder
{
    public boolean started;
    public Object manager;
}
