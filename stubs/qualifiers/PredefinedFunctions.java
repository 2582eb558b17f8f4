// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import java.util.HashMap;
import java.util.Map;

/** Predefined enhancements by member signature; none are listed here, so every member is enhanced from its annotations. */
public final class PredefinedFunctions {
    /**
     * Kotlin's own table lists many JDK collection signatures.
     */
    public static final Map<Object, FunctionInfo> BY_SIGNATURE = new HashMap<>();

    private PredefinedFunctions() {
    }
}
