/*
 * Delivers a font loading failure status to whatever callback the target holds at the moment the
 * task runs.
 */
package tasks;

import app.compat.ProxyTarget;

import androidx.core.content.res.ResourcesCompat;

/** Tells the font callback held by the target, on the handler thread, that the request failed with status. */
public final class FailureTask implements Runnable {
    public final Object owner;
    public final ProxyTarget target;
    public final int status;
    public final int kind;

    public FailureTask(Object owner, ProxyTarget target, int status, int kind) {
        this.owner = owner;
        this.target = target;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, not when it is built, so a target that changed
        // in between gets the report.
        Object callback = target.target;
        // Any other target, or a null one, is ignored without error.
        if (callback instanceof ResourcesCompat.FontCallback) {
            ((ResourcesCompat.FontCallback) callback).onFontRetrievalFailed(status);
        }
    }
}
