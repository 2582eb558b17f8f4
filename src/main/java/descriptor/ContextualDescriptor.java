/*
 * Pairs a descriptor with a class reference and builds one serial name from the two.
 */
package descriptor;

import typing.ClassReference;

/** A descriptor tied to the base class it was made for. */
public final class ContextualDescriptor {
    public final DescriptorImpl original;
    public final ClassReference context;
    public final String serialName;

    public ContextualDescriptor(DescriptorImpl original, ClassReference context) {
        this.original = original;
        this.context = context;
        // Built once at construction. For example, a serial name Base with a context simple name
        // Impl gives Base<Impl>.
        this.serialName = original.serialName + "<" + context.getSimpleName() + ">";
    }
}
