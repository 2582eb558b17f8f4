/*
 * The PropertySignature case that holds one MethodSignature per accessor, getter first and setter
 * second, stored exactly as passed.
 */
package reflection;

/** A property whose accessors are mapped to JVM methods by signature. */
public final class MappedPropertySignature extends PropertySignature {
    public final MethodSignature getterSignature;
    public final MethodSignature setterSignature;

    public MappedPropertySignature(MethodSignature getterSignature, MethodSignature setterSignature) {
        this.getterSignature = getterSignature;
        this.setterSignature = setterSignature;
    }
}
