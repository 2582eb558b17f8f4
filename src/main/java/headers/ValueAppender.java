/*
 * Used as a forEach body, it copies each name and its values into a ValuesBuilder.
 */
package headers;

import http.ValuesBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Appends each name with its values to a builder (kind 0: the request's own, 1: the other's). */
public final class ValueAppender implements Function2 {
    public final ValuesBuilder builder;
    public final int kind;

    public ValueAppender(ValuesBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name, Object values) {
        // The casts throw ClassCastException unless name is a String and values an Iterable; kind
        // is not read here.
        builder.appendAll((String) name, (Iterable) values);
        return Unit.INSTANCE;
    }
}
