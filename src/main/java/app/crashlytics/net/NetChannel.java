/*
 * Adds an enabled check to a named channel, left for subclasses to decide.
 */
package app.crashlytics.net;

/** A channel factory the platform lists; WPServer serves only the enabled ones. */
public abstract class NetChannel extends Channel
{

    public abstract boolean isEnabled();
}
