package app.typesys;

public class TypeNode
{
}
