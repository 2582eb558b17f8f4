package app.compat;

public class ConfigSnapshot
{
}
