package menu;

public class MenuManager
{
    public int handler;
    public Object entries;
}
