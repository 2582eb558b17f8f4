package chains;

public class BasicChainCleaner
{
}
