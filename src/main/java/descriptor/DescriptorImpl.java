/*
 * Holds a descriptor's fixed name, kind and type parameters, along with a list of elements that
 * grows with each call to element.
 */
package descriptor;

import java.util.ArrayList;
import java.util.List;

/** A serial descriptor: name, kind, type parameters and the elements added while building. */
public final class DescriptorImpl {
    public final String serialName;
    public final PolymorphicKinds kind;
    public final DescriptorElement[] typeParameters;
    /**
     * Keeps the order of the element calls. Nothing removes or merges entries, so adding the same
     * name twice leaves two elements.
     */
    public final List<DescriptorElement> elements = new ArrayList<>();

    public DescriptorImpl(String serialName, PolymorphicKinds kind, DescriptorElement[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        // Keeps the array the caller passed in, not a copy of it.
        this.typeParameters = typeParameters;
    }

    public void element(String name, boolean optional) {
        elements.add(new DescriptorElement(name, optional));
    }
}
