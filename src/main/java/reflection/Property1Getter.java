/*
 * Passes the receiver to the wrapped Property1 and returns the field value that Property1 reads.
 */
package reflection;

/** The getter of a property with 1 receiver(s). */
public final class Property1Getter {
    public final Property1 property;

    public Property1Getter(Property1 property) {
        this.property = property;
    }

    public Object invoke(Object receiver) {
        return property.get(receiver);
    }
}
