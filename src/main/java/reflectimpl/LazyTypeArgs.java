/*
 * When invoked, asks the wrapper for its Java type and collects the actual type arguments of that
 * type and of each parameterized owner enclosing it, innermost first.
 */
package reflectimpl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The Java type arguments of a reflected type (kind 0): those of its parameterized Java type,
 * then its owner types' outward; none for a type that is not parameterized.
 */
public final class LazyTypeArgs implements Function0 {
    public final TypeArgumentWrapper wrapper;
    public final int kind;

    public LazyTypeArgs(TypeArgumentWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object javaType = wrapper.computeJavaType.invoke();
        if (!(javaType instanceof ParameterizedType)) {
            // A plain Class, a generic array or any other kind of Type gives an immutable empty
            // list.
            return Collections.emptyList();
        }
        List<Type> arguments = new ArrayList<>();
        // Follows getOwnerType while the owner is still parameterized; a raw or null owner ends
        // the loop. For example, Outer<A>.Inner<B> gives [B, A].
        for (Type type = (Type) javaType; type instanceof ParameterizedType; type = ((ParameterizedType) type).getOwnerType()) {
            arguments.addAll(Arrays.asList(((ParameterizedType) type).getActualTypeArguments()));
        }
        return arguments;
    }
}
