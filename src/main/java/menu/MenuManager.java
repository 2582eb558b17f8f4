package menu;

public class MenuManager
{
    public Object handler;
    public Object entries;
}
