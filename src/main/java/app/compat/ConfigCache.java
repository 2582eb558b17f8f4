package app.compat;

public class ConfigCache
{
}
