/*
 * Work for a Callable executor, chosen by kind. Only kind 1 is handled: it reads an EventSender
 * from its owner's secondary field, then either sends or deletes the queued reports before
 * signalling completion.
 */
package calls;

import app.compat.AppComponent;
import app.util.EventSender;
import app.util.SessionState;

import java.util.concurrent.Callable;

/**
 * A call run later on a worker. Kind 1 carries the user's send decision for queued reports: true
 * sends them, false deletes them.
 */
public class DeferredCall implements Callable
{
    public final int kind;
    public Object owner;
    public final Object argument;

    public DeferredCall(int kind, AppComponent owner, Boolean argument)
    {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public DeferredCall(int kind, SessionState owner, Object argument)
    {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object call()
    {
        // Kind 1 needs the AppComponent constructor; an owner of any other type fails this cast.
        if (kind == 1) {
            EventSender sender = (EventSender) ((AppComponent) owner).secondary;
            // Only Boolean.TRUE sends; false or null deletes the queue.
            if (Boolean.TRUE.equals(argument)) {
                EventSender.prepare(sender);
                sender.reportQueue.send(null, sender.worker.executor);
            } else {
                sender.reportQueue.deleteAll();
            }
            // Completion is signalled after either branch, with a null result.
            sender.completion.trySetResult(null);
            return null;
        }
        throw new UnsupportedOperationException("DeferredCall kind " + kind + " is not part of this build");
    }
}
