/*
 * Forwards two array operations to the Kotlin standard library, taking the index before the array.
 */
package collections;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers (kotlin.collections.ArraysKt) as the decompiled pieces call them. */
public class ArraysHelper
{
    /** The element at index, or null when index is outside the array. */
    public static Object getOrNull(int index, Object[] array)
    {
        // E.g. index 3 of a three-element array gives null, and so does a negative index.
        return ArraysKt.getOrNull(array, index);
    }

    /** The array's non-null elements, in order (listOfNotNull). */
    public static ArrayList asArrayList(Object[] array)
    {
        // The cast holds because filterNotNullTo returns the very list it was given.
        return (ArrayList) ArraysKt.filterNotNullTo(array, new ArrayList<>());
    }
}
