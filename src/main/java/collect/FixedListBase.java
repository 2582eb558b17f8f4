package collect;

public class FixedListBase
{
}
