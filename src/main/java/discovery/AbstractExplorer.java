package discovery;

public class AbstractExplorer
{
}
