/*
 * attachCompleter runs when CallbackToFutureAdapter.getFuture builds the future. It stores the
 * completer under creator.lock, replacing any earlier one, so ResetCallback can complete it later.
 */
package session;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.CaptureSessionCreator;

/**
 * Hands the creator the completer of its "repeating request started" future.
 */
public final class SessionTask implements CallbackToFutureAdapter.Resolver<Object> {
    public final CaptureSessionCreator creator;
    public final int kind;

    public SessionTask(CaptureSessionCreator creator, int kind) {
        this.creator = creator;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        synchronized (creator.lock) {
            creator.result = completer;
        }
        // This string becomes the future's debug tag; kind tells apart futures made by different
        // tasks.
        return "WaitForRepeatingRequestStart[" + kind + "]";
    }
}
