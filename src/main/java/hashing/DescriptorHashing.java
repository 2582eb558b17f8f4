/*
 * Folds a descriptor's names into one int: it starts from serialName's hash, then multiplies by 31
 * before adding each element name and then each type parameter name.
 */
package hashing;

import descriptor.DescriptorElement;
import descriptor.DescriptorImpl;

/** Hash of a descriptor over its name, element names and type parameter names. */
public final class DescriptorHashing {
    private DescriptorHashing() {}

    public static int hashOf(DescriptorImpl descriptor, DescriptorElement[] typeParameters) {
        int result = descriptor.serialName.hashCode();
        for (DescriptorElement element : descriptor.elements) {
            result = 31 * result + element.name.hashCode();
        }
        // Order counts: swapping two names generally changes the result.
        for (DescriptorElement parameter : typeParameters) {
            result = 31 * result + parameter.name.hashCode();
        }
        return result;
    }
}
