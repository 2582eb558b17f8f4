/*
 * Pairs two references typed only as Object, set once, so a reader must cast each back to the type
 * stored.
 */
package action;

/**
 * What a popup item acts on: the screen that opened it (receiver) and the item it was opened
 * for (argument).
 */
public class PendingAction
{
    public final Object receiver;
    public final Object argument;

    public PendingAction(Object receiver, Object argument)
    {
        this.receiver = receiver;
        this.argument = argument;
    }
}
