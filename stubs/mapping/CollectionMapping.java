// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package mapping;

import java.util.HashMap;
import java.util.Map;

/** Kotlin's read-only and mutable collection classes by fully qualified name, each to its pair. */
public final class CollectionMapping {
    /**
     * Keys are plain strings here, while Kotlin keys this map by FqName.
     */
    public static final Map<Object, Object> readOnly = new HashMap<>();
    public static final Map<Object, Object> mutable = new HashMap<>();

    static {
        String[] names = {"Iterable", "Iterator", "Collection", "List", "ListIterator", "Set", "Map", "Map.Entry"};
        for (String name : names) {
            String readOnlyName = "kotlin.collections." + name;
            String mutableName = "kotlin.collections." + (name.startsWith("Map.") ? "MutableMap.Mutable" + name.substring(4) : "Mutable" + name);
            readOnly.put(readOnlyName, mutableName);
            mutable.put(mutableName, readOnlyName);
        }
    }

    private CollectionMapping() {
    }
}
