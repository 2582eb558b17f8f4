/*
 * Copies existing attributes into a map, lets callers set keys on it, and builds new attributes
 * from a snapshot of that map.
 */
package rpc;

import java.util.HashMap;
import java.util.Map;

/** Copies a transport's attributes, sets keys on the copy, and builds new attributes from it. */
public class AttributesBuilder
{
    public final Map<Object, Object> data = new HashMap<>();

    public AttributesBuilder(Attributes arg0)
    {
        // Only Built attributes carry data, so any other Attributes object, or null, starts the
        // builder empty.
        if (arg0 instanceof Built) {
            data.putAll(((Built) arg0).data);
        }
    }

    public Attributes build()
    {
        // The map is copied, so later set calls on this builder do not change attributes that were
        // already built.
        return new Built(new HashMap<>(data));
    }

    public AttributesBuilder set(Object arg0, Object arg1)
    {
        data.put(arg0, arg1);
        return this;
    }

    /** Attributes holding the keys set through a builder. */
    public static class Built extends Attributes
    {
        public final Map<Object, Object> data;

        public Built(Map<Object, Object> data)
        {
            this.data = data;
        }
    }
}
