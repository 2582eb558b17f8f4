/*
 * Delegates straight to the wrapped Property0, so each call to invoke returns the field's current
 * value.
 */
package reflection;

/** The getter of a property with 0 receiver(s). */
public final class Property0Getter {
    public final Property0 property;

    public Property0Getter(Property0 property) {
        this.property = property;
    }

    public Object invoke() {
        return property.get();
    }
}
