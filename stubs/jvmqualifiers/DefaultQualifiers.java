// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

import java.util.EnumMap;
import java.util.Map;

/** The default qualifiers in force, by where they apply. */
public final class DefaultQualifiers {
    public final Map<ApplicabilityType, DefaultQualifier> byApplicability;

    public DefaultQualifiers(Map<ApplicabilityType, DefaultQualifier> byApplicability) {
        this.byApplicability = new EnumMap<>(ApplicabilityType.class);
        this.byApplicability.putAll(byApplicability);
    }
}
