/*
 * Callback for a future's result: onSuccess receives the value, and onFailure receives the
 * throwable that ended it.
 */
package androidx.work;

/** Told how a future completed: with its value or with the failure. */
public interface t_2 {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
