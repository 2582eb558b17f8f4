/*
 * Gives each trigger constant the int that protobuf uses on the wire; getNumber returns the number
 * fixed in the constructor.
 */
package campaign;

import com.google.protobuf.Internal;

/** A protobuf enum: each constant with its wire number. */
public enum Trigger implements Internal.EnumLite
{
    UNKNOWN_TRIGGER(0),
    APP_LAUNCH(1),
    ON_FOREGROUND(2);

    private final int number;

    Trigger(final int number)
    {
        this.number = number;
    }

    @Override
    public int getNumber()
    {
        return number;
    }
}
