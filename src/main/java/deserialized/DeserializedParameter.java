/*
 * An immutable pair of the decoding context and the raw proto of one type parameter.
 */
package deserialized;

import decoding.DecodingContext;

/** A type parameter read from metadata. */
public final class DeserializedParameter {
    public final DecodingContext context;
    public final Object proto;

    public DeserializedParameter(DecodingContext context, Object proto) {
        this.context = context;
        this.proto = proto;
    }
}
