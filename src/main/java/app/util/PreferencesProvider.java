package app.util;

public class PreferencesProvider
{
}
