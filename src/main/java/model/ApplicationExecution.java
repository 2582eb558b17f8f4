/*
 * Both fields are set once, and threads is stored as given, not copied, so later changes to that
 * list show through.
 */
package model;

import java.util.List;

/** What was executing in the app: its threads and the exception, if any. */
public final class ApplicationExecution {
    public final List threads;
    public final Object exception;

    public ApplicationExecution(List threads, Object exception) {
        this.threads = threads;
        this.exception = exception;
    }
}
