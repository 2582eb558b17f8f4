/*
 * Acts as a Kotlin one-argument function applied to a descriptor builder, and returns Unit as
 * Kotlin functions without a result do.
 */
package mapping;

import enums.EnumDescriptorBuilder;
import enums.SessionElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder action of an enum's descriptor (kind 19): adds one element per constant of the
 * serializer, in order.
 */
public final class TypeMapper implements Function1 {
    public final SessionElement serializer;
    public final int kind;

    public TypeMapper(SessionElement serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        // Adds one value per constant, by name and in array order, so constants A then B give
        // addValue for "A" and then for "B", each with false.
        for (Enum constant : (Enum[]) serializer.constants) {
            ((EnumDescriptorBuilder) builder).addValue(constant.name(), false);
        }
        return Unit.INSTANCE;
    }
}
