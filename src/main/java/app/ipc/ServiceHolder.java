/*
 * Subclasses supply only the SQL. acquire and release share one cached statement, guarded by an
 * atomic flag.
 */
package app.ipc;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sqlite.StatementWrapper;

/**
 * A statement shared by its users (Room's SharedSQLiteStatement): the first to acquire it gets the
 * one compiled statement until it releases it; anyone acquiring meanwhile gets a new one.
 */
public abstract class ServiceHolder {
    public final Database database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public StatementWrapper statement;

    public ServiceHolder(Database database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    public final StatementWrapper acquire() {
        if (!this.lock.compareAndSet(false, true)) {
            // The flag was already taken, so this caller gets a one-off statement that is never
            // cached.
            return this.database.compileStatement(createQuery());
        }
        if (this.statement == null) {
            // The cached statement is compiled lazily on the first exclusive acquire and then kept
            // for good.
            this.statement = this.database.compileStatement(createQuery());
        }
        return this.statement;
    }

    public final void release(StatementWrapper statement) {
        // Releasing a one-off statement leaves the flag set. Only handing back the cached instance
        // frees it.
        if (statement == this.statement) {
            this.lock.set(false);
        }
    }
}
