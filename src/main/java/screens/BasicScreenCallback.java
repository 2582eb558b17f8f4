package screens;

public class BasicScreenCallback
{
}
