/*
 * Inserts one object: it acquires a statement, has the subclass bind the object's values, runs
 * executeInsert, and releases the statement in finally even if binding or inserting throws.
 */
package app.ipc;

import app.sqlite.StatementWrapper;

public abstract class StatementInserter extends ServiceHolder {
    public StatementInserter(Database database) {
        super(database);
    }

    public abstract void bind(StatementWrapper statementWrapper, Object obj);

    public final void insert(Object obj) {
        StatementWrapper statement = acquire();
        try {
            bind(statement, obj);
            statement.statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
