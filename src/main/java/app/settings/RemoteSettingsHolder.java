/*
 * Holds one mutable QueryParams reference, null until it is assigned.
 */
package app.settings;

public class RemoteSettingsHolder
{
    public QueryParams params;
}
