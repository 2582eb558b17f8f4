/*
 * A node of a circular, doubly linked list of groups, each carrying a key and its list of values.
 */
package bitmappool;


import java.util.ArrayList;

/** One group of Glide's grouped linked map: its key, its values, and its neighbours in the list. */
public class GroupEntry
{
    public bitmappool.GroupEntry prev;
    /**
     * Null until a caller supplies a list; the constructor sets only key and the links.
     */
    public ArrayList values;
    public GroupEntry next;
    public Object key;

    /** A new entry links to itself until it is put in the list. */
    public GroupEntry(Object arg0)
    {
        this.key = arg0;
        this.next = this;
        this.prev = this;
    }
}
