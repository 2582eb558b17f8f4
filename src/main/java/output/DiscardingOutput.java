package output;

public class DiscardingOutput
{
}
