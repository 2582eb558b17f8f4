package config;

public class ConfigCache
{
}
