package channel;

public class LbHelper
{
}
