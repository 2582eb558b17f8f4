/*
 * Wraps one open helper and compiles SQL against its writable database on each call.
 */
package app.ipc;

import app.sqlite.StatementWrapper;
import dbsupport.SupportOpenHelper;

/** A database reached through its open helper (Room's RoomDatabase): what shared statements use. */
public class Database {
    public final SupportOpenHelper openHelper;

    public Database(SupportOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** Compiles sql on the writable database, opening it first if needed. */
    public StatementWrapper compileStatement(String sql) {
        // Every call compiles a new statement. ServiceHolder avoids repeated compiles by caching
        // one.
        return this.openHelper.getWritableDatabase().compileStatement(sql);
    }
}
