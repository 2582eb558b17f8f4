/*
 * Adds execution to ProgramBinder's binding for a compiled SQLiteStatement, and discards the
 * affected-row count that executeUpdateDelete returns.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper extends ProgramBinder {

    public final SQLiteStatement statement;

    public final void executeUpdateDelete() {
        this.statement.executeUpdateDelete();
    }

    public StatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }
}
