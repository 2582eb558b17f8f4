package collect;

public class ImmutableEmptyMap
{
    public static ImmutableEmptyMap INSTANCE;
}
