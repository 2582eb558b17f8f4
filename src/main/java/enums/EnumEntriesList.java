/*
 * Wraps an array of enum constants as a serializable list. Membership and index lookups go
 * straight to the array slot at an element's ordinal and accept the element only if that slot
 * holds the very same constant, so they rely on the array being ordered by ordinal.
 */
package enums;

import kotlin.collections.AbstractList;
import collections.ArraysHelper;

import helpers.CaptureErrors;

import data.Checks;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    /**
     * Stored as the given reference, not copied here; position i is expected to hold the constant
     * whose ordinal is i.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Checks.checkParameterNotNull(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-enum values, including null, return false before any lookup.
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumElement = (Enum) element;
        Checks.checkParameterNotNull(enumElement, "element");
        Enum[] entries = this.entries;
        boolean found = false;
        // Identity comparison: a constant of another enum type with the same ordinal finds a
        // different object in that slot and is rejected.
        if ((Enum) ArraysHelper.getOrNull(enumElement.ordinal(), entries) == enumElement) {
            found = true;
        }
        return found;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int size = entries.length;
        // For index 5 on a three-entry array the message reads "index: 5, size: 3".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(CaptureErrors.concat("index: ", index, ", size: ", size));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Enum) {
            Enum enumElement = (Enum) element;
            Checks.checkParameterNotNull(enumElement, "element");
            int ordinal = enumElement.ordinal();
            Enum[] entries = this.entries;
            // The ordinal doubles as the index, so a constant with ordinal 2 stored at position 2
            // yields 2; any mismatch falls through to -1.
            if (((Enum) ArraysHelper.getOrNull(ordinal, entries)) == enumElement) {
                return ordinal;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Enum) {
            Enum enumElement = (Enum) element;
            Checks.checkParameterNotNull(enumElement, "element");
            // Entries are unique, so the last index is the same as the first.
            return indexOf(enumElement);
        }
        return -1;
    }
}
