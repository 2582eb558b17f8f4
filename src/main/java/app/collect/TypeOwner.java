package app.collect;

public class TypeOwner
{
}
