/*
 * Each constant stores its wire number instead of taking it from ordinal, so reordering the
 * constants leaves the encoded values unchanged.
 */
package metric;

import com.google.protobuf.Internal;

/** A protobuf enum: each constant with its wire number. */
public enum LabelValueType implements Internal.EnumLite
{
    STRING(0),
    BOOL(1),
    INT64(2);

    private final int number;

    LabelValueType(final int number)
    {
        this.number = number;
    }

    @Override
    public int getNumber()
    {
        return number;
    }
}
