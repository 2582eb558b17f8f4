package menu;

public class MenuEntry
{
    public boolean menuHolder;
}
