/*
 * The PropertySignature case for a property declared in Kotlin; the constructor keeps the proto
 * and its NameResolver side by side, unchanged and unchecked.
 */
package reflection;

import metadata.PropertySignatureProto;

import resolution.NameResolver;

/** A Kotlin property: its metadata signature and the string table to read it. */
public final class KotlinPropertySignature extends PropertySignature {
    public final PropertySignatureProto proto;
    public final NameResolver nameResolver;

    public KotlinPropertySignature(PropertySignatureProto proto, NameResolver nameResolver) {
        this.proto = proto;
        this.nameResolver = nameResolver;
    }
}
