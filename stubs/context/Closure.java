// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package context;

import jvmqualifiers.ApplicabilityType;
import kotlin.jvm.functions.Function1;
import lazyjava.LazyJavaAnnotation;
import qualifiers.EnhancementInfo;
import qualifiers.TypeQualifiers;
import signatures.SignatureParts;

/**
 * A small function whose role depends on kind. 7: the qualifiers at a position (first: predefined
 * EnhancementInfo or null, second: the computed TypeQualifiers[]). 8: whether an annotation only
 * warns (first: SignatureParts).
 */
public final class Closure implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public Closure(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 7: {
                int index = (Integer) arg;
                EnhancementInfo predefined = (EnhancementInfo) first;
                if (predefined != null && predefined.map != null && predefined.map.containsKey(index)) {
                    return predefined.map.get(index);
                }
                TypeQualifiers[] computed = (TypeQualifiers[]) second;
                TypeQualifiers qualifiers = index >= 0 && index < computed.length ? computed[index] : null;
                return qualifiers != null ? qualifiers : TypeQualifiers.NONE;
            }
            case 8:
                return arg instanceof LazyJavaAnnotation
                        && ((LazyJavaAnnotation) arg).isFreshlySupportedTypeUseAnnotation
                        && ((SignatureParts) first).applicability == ApplicabilityType.TYPE_PARAMETER_BOUNDS;
            default:
                throw new UnsupportedOperationException("Closure kind " + kind);
        }
    }
}
