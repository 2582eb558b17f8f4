/*
 * Tracks the ids of searching explorers in a list. markNotSearching removes the first matching id
 * while holding the object's lock.
 */
package discovery;

/** The registrar's search state: the ids of the explorers searching now. */
public class CastFragment
{
    public java.util.List searches = new java.util.ArrayList();
    public Object client;

    public synchronized void markNotSearching(String explorerId)
    {
        searches.remove(explorerId);
    }
}
