package app.collect;

public class TypeRef
{
}
