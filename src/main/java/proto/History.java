/*
 * getNumber gives each constant's protobuf wire value, so FUTURE_MULTI_PATTERN writes 2; 0 is the
 * unspecified default.
 */
package proto;

import com.google.protobuf.Internal;

/** A protobuf enum: each constant with its wire number. */
public enum History implements Internal.EnumLite
{
    HISTORY_UNSPECIFIED(0),
    ORIGINALLY_SINGLE_PATTERN(1),
    FUTURE_MULTI_PATTERN(2);

    private final int number;

    History(final int number)
    {
        this.number = number;
    }

    @Override
    public int getNumber()
    {
        return number;
    }
}
