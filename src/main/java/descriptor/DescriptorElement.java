/*
 * An immutable pair of an element name and its optional flag. DescriptorImpl.element creates one
 * for each call.
 */
package descriptor;

/** One element of a serial descriptor: its name and whether it is optional. */
public final class DescriptorElement {
    public final String name;
    public final boolean optional;

    public DescriptorElement(String name, boolean optional) {
        this.name = name;
        this.optional = optional;
    }
}
