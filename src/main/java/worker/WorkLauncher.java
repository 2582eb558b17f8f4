package worker;

public class WorkLauncher
{
    public Object processor;
}
