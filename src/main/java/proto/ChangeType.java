/*
 * getNumber gives each constant's protobuf wire value, for example REMOVED writes 2; 0 is the
 * unspecified default.
 */
package proto;

import com.google.protobuf.Internal;

/** A protobuf enum: each constant with its wire number. */
public enum ChangeType implements Internal.EnumLite
{
    CHANGE_TYPE_UNSPECIFIED(0),
    ADDED(1),
    REMOVED(2),
    MODIFIED(3);

    private final int number;

    ChangeType(final int number)
    {
        this.number = number;
    }

    @Override
    public int getNumber()
    {
        return number;
    }
}
