/*
 * Holds one untyped, mutable module reference and nothing else.
 */
package app.settings;

public class AppSettingsBinding
{
    public Object module;
}
