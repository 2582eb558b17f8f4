/*
 * Records an enum's element names and their optional flags in two parallel lists that grow by one
 * entry per addValue call. Index i in both lists always describes the same element.
 */
package enums;

import java.util.ArrayList;
import java.util.List;

import descriptors.DescriptorElement;

/** The serial descriptor of an enum: its serial name and its elements' names, in order. */
public final class EnumDescriptorBuilder implements DescriptorElement {
    public final String serialName;
    public final List<String> elementNames;
    public final List<Boolean> optional;

    /**
     * elementsCount only sizes the lists up front; they start empty and still grow if more values
     * are added.
     */
    public EnumDescriptorBuilder(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementNames = new ArrayList<>(elementsCount);
        this.optional = new ArrayList<>(elementsCount);
    }

    public void addValue(String name, boolean isOptional) {
        elementNames.add(name);
        optional.add(isOptional);
    }

    @Override
    public String toString() {
        // Prints the serial name and then the list, for example Color[RED, GREEN].
        return serialName + elementNames;
    }
}
