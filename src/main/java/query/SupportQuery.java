/*
 * Callers take the text from getPackageName and hand a ProgramBinder to bindArgs so it can fill in
 * the argument values.
 */
package query;

import app.sqlite.ProgramBinder;

/** A query whose arguments are bound to a compiled program before it runs. */
public interface SupportQuery {
    void bindArgs(ProgramBinder programBinder);

    /** The query's SQL text (R8 gave it the name of the media controller getter it shares a class with). */
    String getPackageName();
}
