package schema;

public class TypeCode
{
}
