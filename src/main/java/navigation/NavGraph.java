package navigation;

public class NavGraph
{
}
