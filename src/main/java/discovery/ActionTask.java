/*
 * Runs one small action on a target object, chosen by an integer code and given a boolean flag.
 * Codes 0 to 5 refresh discovery session items, notify a toggle listener, update a state holder's
 * flag, raise a failure, enable a switch target, or activate an observer. Any other code settles a
 * playback session. The target must have the type its code expects, or run throws
 * ClassCastException.
 */
package discovery;

import callbacks.StateCallback;

import monitoring.StateChangeHandler;

import org.apache.thrift.TException;

import playback.PlaybackHandle;
import playback.PlaybackObserver;
import playback.PlaybackSession;
import playback.PlaybackSwitch;

import support.Errors;

import tasks.RepeatingTask;

import transport.Log;

import util.Threads;

public final class ActionTask implements Runnable {
    /**
     * Codes 0 to 5 each have their own case in run; every other value falls through to the
     * playback-session default.
     */
    public final int type; // to determine our task
    public final Object target;
    public final boolean flag;

    /**
     * The pairing of action and object is not checked here, so a mismatched target only fails
     * later, when run casts it.
     */
    public ActionTask(int action, Object object, boolean flag) {
        this.type = action;
        this.target = object;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int action = this.type;
        boolean flag = this.flag;
        Object object = this.target;

        switch (action) {
            case 0:
                // The flag is passed inverted, so a true flag asks the registrar for false.
                try {
                    ((EndpointDiscoveryService) object).registrar.updateSessionItems(null, null, !flag);
                } catch (Exception e) {
                    // updateSessionItems throws its TException undeclared; anything else goes on
                    if (!(e instanceof TException)) throw e;
                    // A TException is logged and swallowed, so run still returns normally; any
                    // other exception is rethrown.
                    Log.error("EndpointDiscoveryService", "Exception in making specific searches", e);
                }
                return;
            case 1:
                ((ToggleListener) object).onToggled(flag);
                return;
            case 2:
                StateCallback callback = (StateCallback) object;
                // This case must run on the main thread, because it reads and writes the holder's
                // done flag without a lock.
                Threads.assertMainThread();
                StateHolder stateHolder = (StateHolder) callback.holder;
                boolean previous = stateHolder.done;
                stateHolder.done = flag;
                // The handler fires only on an actual change: with done false and flag true it is
                // told true, but a second true does nothing.
                if (previous != flag) {
                    ((StateChangeHandler) stateHolder.source).onStateChanged(flag);
                }
                return;
            case 3:
                // never returns normally
                Errors.fail(object);
                // Only reached if Errors.fail returns; the case then ends in a
                // NullPointerException instead of falling through.
                throw null;
            case 4:
                ((PlaybackSwitch) object).target.setEnabled(flag);
                return;
            case 5:
                ((PlaybackObserver) object).delegate.setActive(flag);
                return;
            default:
                // A true flag marks the session started and reschedules its repeating task only
                // when intervalMs is positive, so intervalMs 0 starts it without scheduling.
                if (flag) {
                    PlaybackSession session = (PlaybackSession) ((PlaybackHandle) object).session;
                    session.started = true;
                    if (session.intervalMs > 0) {
                        RepeatingTask task = session.task;
                        task.cancelled = false;
                        task.schedule();
                    }
                }
                ((PlaybackSession) ((PlaybackHandle) object).session).pending = false;
                return;
        }
    }
}
