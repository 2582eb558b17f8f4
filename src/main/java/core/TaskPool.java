package core;

public class TaskPool
{
    public Object activeThreads;
}
