/*
 * Iterator wrapper that forwards hasNext and remove unchanged. For kind 1, next swaps a Lazy value
 * in a map entry for its computed value. Each such call builds a new immutable entry, so calling
 * setValue on it throws instead of writing back.
 */
package androidx.datastore.preferences.protobuf;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;

/**
 * Iterates map entries. Kind 1 is the lazy-field iterator: an entry whose value is still lazy
 * (a kotlin.Lazy) is handed out with the computed value; other kinds pass entries through.
 */
public final class H_2 implements Iterator {
    private final Iterator iterator;
    private final int kind;

    public H_2(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        Object next = iterator.next();
        if (kind == 1 && next instanceof Map.Entry && ((Map.Entry) next).getValue() instanceof Lazy) {
            Map.Entry entry = (Map.Entry) next;
            // Lazy.getValue computes the value on first access and reuses it after. The underlying
            // entry keeps its Lazy.
            return new AbstractMap.SimpleImmutableEntry(entry.getKey(), ((Lazy) entry.getValue()).getValue());
        }
        return next;
    }

    @Override
    public void remove() {
        // remove acts on the wrapped iterator's source, including for an entry whose value was
        // resolved.
        iterator.remove();
    }
}
