/*
 * Two untyped public slots that stay null until a caller assigns them.
 */
package app.components;

/**
 * Shared components a settings context is built from.
 */
public class AppSettingsBinding {

    public Object moduleDescriptor;
    public Object componentSettings;
}
