/*
 * Pairs a KotlinType with an optional computation of its Java type. Every getJavaType call runs
 * the computation again, and nothing caches the result.
 */
package reflection;

import kotlin.jvm.functions.Function0;

import types.KotlinType;

/** A type seen through reflection; the Java type is computed on request when a computation is given. */
public final class TypeImpl {
    public final KotlinType type;
    public final Function0 computeJavaType;

    public TypeImpl(KotlinType type, Function0 computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }

    public Object getJavaType() {
        // A null computation gives null instead of throwing.
        return computeJavaType != null ? computeJavaType.invoke() : null;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
