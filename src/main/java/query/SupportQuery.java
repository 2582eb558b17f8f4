package query;

import app.sqlite.ProgramBinder;

/** A query whose arguments are bound to a compiled program before it runs. */
public interface SupportQuery {
    void bindArgs(ProgramBinder programBinder);
}
