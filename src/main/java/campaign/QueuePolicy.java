/*
 * Maps each queue policy constant to the fixed int that protobuf writes for it, and getNumber
 * returns that int.
 */
package campaign;

import com.google.protobuf.Internal;

/** A protobuf enum: each constant with its wire number. */
public enum QueuePolicy implements Internal.EnumLite
{
    POLICY_UNSPECIFIED(0),
    DISCARD_OLDEST(1),
    IGNORE_NEWEST(2);

    private final int number;

    QueuePolicy(final int number)
    {
        this.number = number;
    }

    @Override
    public int getNumber()
    {
        return number;
    }
}
