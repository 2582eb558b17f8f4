// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import java.util.Map;

/** Predefined qualifiers of one type, by position. */
public final class EnhancementInfo {
    public final Map<Integer, TypeQualifiers> map;

    public EnhancementInfo(Map<Integer, TypeQualifiers> map) {
        this.map = map;
    }
}
