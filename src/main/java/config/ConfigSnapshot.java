package config;

public class ConfigSnapshot
{
}
