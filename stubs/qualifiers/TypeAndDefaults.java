// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

import jvmqualifiers.DefaultQualifiers;
import markers.TypeMarker;

/** One position of a type, the defaults in force there, and the type parameter it fills (if any). */
public final class TypeAndDefaults {
    public final TypeMarker type;
    public final DefaultQualifiers defaults;
    public final Object typeParameter;

    public TypeAndDefaults(TypeMarker type, DefaultQualifiers defaults, Object typeParameter) {
        this.type = type;
        this.defaults = defaults;
        this.typeParameter = typeParameter;
    }
}
