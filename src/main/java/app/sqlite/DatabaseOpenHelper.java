/*
 * Every way this helper yields a framework database (opening, creating, upgrading) goes through
 * getWrappedDatabase. Callers and the callback therefore see one wrapper object for one
 * SQLiteDatabase. The shared one-element array ties the helper and its CorruptionHandler to that
 * wrapper, and close empties it.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import helpers.DatabaseCallback;

/**
 * The framework open helper behind FrameworkOpenHelper (androidx.sqlite's
 * FrameworkSQLiteOpenHelper.OpenHelper): it hands each framework database out wrapped, one
 * wrapper per connection kept in connections[0], and passes creation and upgrades to the callback.
 * Corruption goes to a CorruptionHandler over the same wrapper slot.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final SqliteDatabaseWrapper[] connections;
    public final DatabaseCallback callback;

    public DatabaseOpenHelper(Context context, String name, SqliteDatabaseWrapper[] connections, DatabaseCallback callback) {
        // The handler is built inside the super call, before any field is assigned, so it receives
        // the array argument; both it and the field point at the same array. The version comes
        // from callback.version, and a null factory means the default cursor factory.
        super(context, name, null, callback.version, new CorruptionHandler(callback, connections));
        this.connections = connections;
        this.callback = callback;
    }

    /** The wrapper of db, made anew when the slot is empty or wraps another database. */
    public static SqliteDatabaseWrapper getWrappedDatabase(SqliteDatabaseWrapper[] connections, SQLiteDatabase db) {
        SqliteDatabaseWrapper wrapper = connections[0];
        // Compared by reference. For example, onCreate runs inside getWritableDatabase with the
        // same db object, so the wrapper made there is the one getWritableSupportDatabase then
        // returns.
        if (wrapper == null || wrapper.database != db) {
            connections[0] = new SqliteDatabaseWrapper(db);
        }
        return connections[0];
    }

    /**
     * Synchronized with close, so a close cannot clear the slot between opening the database and
     * wrapping it.
     */
    public final synchronized SqliteDatabaseWrapper getWritableSupportDatabase() {
        return getWrappedDatabase(this.connections, getWritableDatabase());
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(getWrappedDatabase(this.connections, db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(getWrappedDatabase(this.connections, db), oldVersion, newVersion);
    }

    @Override
    public final synchronized void close() {
        super.close();
        // Cleared after the framework close, so the next open wraps the new database instead of
        // handing out a wrapper of the closed one.
        this.connections[0] = null;
    }
}
