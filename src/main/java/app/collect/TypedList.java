/*
 * Keeps an ArrayList of CapturedTypeProjection whose lookup and removal methods reject arguments
 * of any other type up front, returning false or -1 without searching. Because null is never an
 * instance, contains, indexOf, lastIndexOf and remove(Object) also report null as absent, even if
 * a null element was added.
 */
package app.collect;

import model.CapturedTypeProjection;

import java.util.ArrayList;

public final class TypedList extends ArrayList<CapturedTypeProjection> implements TransportProvider {
    @Override
    public final boolean contains(Object o) {
        return !(o instanceof CapturedTypeProjection) ? false : super.contains((CapturedTypeProjection) o);
    }

    @Override
    public final int indexOf(Object o) {
        return !(o instanceof CapturedTypeProjection) ? -1 : super.indexOf((CapturedTypeProjection) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return !(o instanceof CapturedTypeProjection) ? -1 : super.lastIndexOf((CapturedTypeProjection) o);
    }

    @Override
    public final boolean remove(Object o) {
        return !(o instanceof CapturedTypeProjection) ? false : super.remove((CapturedTypeProjection) o);
    }

    public TypedList(int initialCapacity) {
        super(initialCapacity);
    }
}
