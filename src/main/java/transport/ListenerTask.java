/*
 * Subclass of Task2 whose two constructors pass straight to Task2's.
 */
package transport;

public class ListenerTask extends Task2
{
    public ListenerTask()
    {
    }

    public ListenerTask(String s, Runnable task)
    {
        super(s, task);
    }
}
