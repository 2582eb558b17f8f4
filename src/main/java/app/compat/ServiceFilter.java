package app.compat;

public class ServiceFilter
{
}
