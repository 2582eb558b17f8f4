/*
 * The numbers run from 0 to 6 in declaration order, with 0 as VALUE_TYPE_UNSPECIFIED; getNumber
 * returns the stored number, so reordering the constants would not change what is encoded.
 */
package metric;

import com.google.protobuf.Internal;

/** A protobuf enum: each constant with its wire number. */
public enum MetricValueType implements Internal.EnumLite
{
    VALUE_TYPE_UNSPECIFIED(0),
    BOOL(1),
    INT64(2),
    DOUBLE(3),
    STRING(4),
    DISTRIBUTION(5),
    MONEY(6);

    private final int number;

    MetricValueType(final int number)
    {
        this.number = number;
    }

    @Override
    public int getNumber()
    {
        return number;
    }
}
