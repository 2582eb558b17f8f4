package menu;

public class MenuPostRunnable
{
}
