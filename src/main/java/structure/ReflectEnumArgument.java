/*
 * Holds one enum constant as an annotation argument, exposed as a public final field.
 */
package structure;

import arguments.EnumValueArgument;

/** An enum annotation argument read by reflection. */
public final class ReflectEnumArgument implements EnumValueArgument {
    public final Enum<?> value;

    public ReflectEnumArgument(Enum<?> value) {
        this.value = value;
    }
}
