package tasks;

import transport.Task2;

public class TaskManager
{
    public Object owner;

    public void begin(Task2 arg0)
    {
        throw new UnsupportedOperationException("TaskManager.begin is not part of this build");
    }

    public void finish(Task2 arg0)
    {
        throw new UnsupportedOperationException("TaskManager.finish is not part of this build");
    }
}
