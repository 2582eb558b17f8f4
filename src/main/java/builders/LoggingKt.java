/*
 * Makes a descriptor for a serial name, lets the caller's action fill it in, and returns it.
 */
package builders;

import enums.EnumDescriptorBuilder;
import kotlin.jvm.functions.Function1;
import descriptors.DescriptorElement;
import serialdesc.DescriptorPool;

/** Builds a serial descriptor of a kind: the builder action adds its elements. */
public final class LoggingKt {
    private LoggingKt() {
    }

    public static DescriptorElement describe(String serialName, DescriptorPool kind, DescriptorElement[] typeParameters, Function1 builderAction) {
        // Whitespace-only names count as blank: "  " trims to empty and is rejected before
        // anything is built.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        EnumDescriptorBuilder descriptor = new EnumDescriptorBuilder(serialName, 0);
        // The action runs against the new descriptor before it is returned, so its elements are in
        // place when the caller gets it.
        builderAction.invoke(descriptor);
        return descriptor;
    }
}
