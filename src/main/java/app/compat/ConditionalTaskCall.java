/*
 * Queues one deferred session task when enabled and returns without waiting. call() wraps the
 * session state and IP binding in a DeferredCall, then runs it on the session's own executor
 * through a TaskRunnable linked to a new TaskCompletionSource. When disabled it does nothing, and
 * in both cases it returns null.
 */
package app.compat;

import session.SessionElement;
import app.util.SessionState;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.support.TaskRunnable;

import app.binding.IpAddressBinding;

public final class ConditionalTaskCall implements Callable {
    public final boolean enabled;
    public final SessionState session;
    public final IpAddressBinding binding;

    public ConditionalTaskCall(boolean z, SessionState sessionState, IpAddressBinding ipAddressBinding) {
        this.enabled = z;
        this.session = sessionState;
        this.binding = ipAddressBinding;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.enabled) {
            SessionState sessionState = this.session;
            calls.DeferredCall deferredCall = new calls.DeferredCall(3, sessionState, this.binding);
            ExecutorService executorService = SessionElement.executor;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Executor executor = sessionState.executor;
            executor.execute(new TaskRunnable(deferredCall, executor, taskCompletionSource, 13));
            // The task is fetched but not kept, so callers of call() cannot observe when the
            // queued work finishes.
            taskCompletionSource.getTask();
        }
        return null;
    }
}
