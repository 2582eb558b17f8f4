/*
 * Adds no state or behavior of its own; both int arguments go straight to TypedHolder's
 * constructor.
 */
package app.text;

import app.crashlytics.net.TypedHolder;

/**
 * A value holder of a "name{key=value}" string whose value is a string made from the value given;
 * it is always printed, even when the omit-null and omit-empty rules are on.
 */
public class StringValueHolder extends TypedHolder
{

    public StringValueHolder(int kind, int unused)
    {
        super(kind, unused);
    }
}
