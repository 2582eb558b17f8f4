// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package scoping;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import annotated.Annotations;
import context.LazyContext;
import jvmqualifiers.ApplicabilityType;
import jvmqualifiers.DefaultQualifier;
import jvmqualifiers.DefaultQualifiers;
import lazyjava.LazyJavaAnnotation;
import qualifiers.Nullability;
import qualifiers.NullabilityStatus;

public final class ContextScopes {
    private static final Set<String> NON_NULL_BY_DEFAULT = new HashSet<>(Arrays.asList(
            "javax.annotation.ParametersAreNonnullByDefault", "org.jspecify.annotations.NullMarked"));

    private ContextScopes() {
    }

    /** The context with the defaults the annotations add (non-null-by-default ones); else the same context. */
    public static LazyContext withAnnotations(LazyContext context, Annotations annotations) {
        Map<ApplicabilityType, DefaultQualifier> defaults = new EnumMap<>(ApplicabilityType.class);
        for (Object annotation : annotations) {
            if (annotation instanceof LazyJavaAnnotation
                    && NON_NULL_BY_DEFAULT.contains(((LazyJavaAnnotation) annotation).javaAnnotation.fqName)) {
                // Only these two names are recognised, and each gives a not-null default for value
                // parameters only; Kotlin's real resolver also reads JSR-305 type-qualifier
                // defaults and nicknames.
                defaults.put(ApplicabilityType.VALUE_PARAMETER,
                        new DefaultQualifier(new NullabilityStatus(Nullability.NOT_NULL, false), false));
            }
        }
        if (defaults.isEmpty()) {
            return context;
        }
        if (context.defaultQualifiers != null) {
            for (Map.Entry<ApplicabilityType, DefaultQualifier> entry : context.defaultQualifiers.byApplicability.entrySet()) {
                defaults.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
        return new LazyContext(context.components, new DefaultQualifiers(defaults));
    }
}
