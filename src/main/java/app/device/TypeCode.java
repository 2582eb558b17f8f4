package app.device;

public class TypeCode
{
}
