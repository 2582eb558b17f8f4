/*
 * Builder action for descriptor construction: called with the descriptor being built, it adds the
 * element "type" and then the element "value", and returns Unit.
 */
package builders;

import descriptor.DescriptorImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import polymorphic.PolymorphicHandler;

/** Adds the elements of a polymorphic descriptor: the type name and the value. */
public final class DescriptorBuilderLambda implements Function1<Object, Object> {
    public final PolymorphicHandler handler;
    public final int kind;

    public DescriptorBuilderLambda(PolymorphicHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        // The argument must be a DescriptorImpl, and any other builder fails this cast with
        // ClassCastException.
        DescriptorImpl descriptor = (DescriptorImpl) builder;
        descriptor.element("type", false);
        descriptor.element("value", false);
        return Unit.INSTANCE;
    }
}
