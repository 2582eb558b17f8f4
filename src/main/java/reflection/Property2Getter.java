/*
 * Forwards both receivers to the wrapped Property2 and returns what its get returns, with no
 * conversion.
 */
package reflection;

/** The getter of a property with 2 receiver(s). */
public final class Property2Getter {
    public final Property2 property;

    public Property2Getter(Property2 property) {
        this.property = property;
    }

    public Object invoke(Object receiver1, Object receiver2) {
        return property.get(receiver1, receiver2);
    }
}
