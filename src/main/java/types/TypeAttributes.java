/*
 * Stores attributes in slots whose ids come from the shared REGISTRY, keyed by each attribute's
 * Kotlin class. Readers such as AnnotationsAccess find an attribute by that id rather than by
 * searching. Two attributes of the same class share a slot, so the later one in the list wins.
 * Empty slots are null and are left out of size and iteration. With ids A=0 and B=1, a list
 * holding only B gives slots [null, B], size 1.
 */
package types;

import java.util.Iterator;
import java.util.List;

/** Attributes of a type, each in the slot its attribute class was given in the registry. */
public final class TypeAttributes implements Iterable<Object> {
    /**
     * REGISTRY is declared before EMPTY, so it is already set when EMPTY is built during static
     * setup.
     */
    public static final AttributeRegistry REGISTRY = new AttributeRegistry();
    public static final TypeAttributes EMPTY = new TypeAttributes(java.util.Collections.emptyList());
    public final Slots values = new Slots();

    public TypeAttributes(List<?> attributes) {
        for (Object attribute : attributes) {
            // A null element fails here with NullPointerException.
            values.set(REGISTRY.idOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(attribute.getClass())), attribute);
        }
    }

    public boolean isEmpty() {
        return values.size() == 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return values.iterator();
    }

    /** Attribute slots by id; an empty slot reads as null. */
    public static final class Slots implements Iterable<Object> {
        private final java.util.ArrayList<Object> slots = new java.util.ArrayList<>();

        public Object get(int id) {
            // An id past the end reads as null, so a slot list shorter than the registry is fine.
            return id < slots.size() ? slots.get(id) : null;
        }

        void set(int id, Object value) {
            // Pads with nulls up to the id, so set can write any slot in any order.
            while (slots.size() <= id) {
                slots.add(null);
            }
            slots.set(id, value);
        }

        /** The number of filled slots. */
        public int size() {
            // Counts filled slots only, so null padding does not make a set look non-empty.
            int count = 0;
            for (Object value : slots) {
                if (value != null) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public Iterator<Object> iterator() {
            // Returns a snapshot of the filled slots in id order, so later sets do not affect an
            // iteration in progress.
            java.util.ArrayList<Object> filled = new java.util.ArrayList<>();
            for (Object value : slots) {
                if (value != null) {
                    filled.add(value);
                }
            }
            return filled.iterator();
        }
    }
}
