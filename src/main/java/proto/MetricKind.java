/*
 * getNumber gives each constant's protobuf wire value, so CUMULATIVE writes 3; 0 is the
 * unspecified default.
 */
package proto;

import com.google.protobuf.Internal;

/** A protobuf enum: each constant with its wire number. */
public enum MetricKind implements Internal.EnumLite
{
    METRIC_KIND_UNSPECIFIED(0),
    GAUGE(1),
    DELTA(2),
    CUMULATIVE(3);

    private final int number;

    MetricKind(final int number)
    {
        this.number = number;
    }

    @Override
    public int getNumber()
    {
        return number;
    }
}
