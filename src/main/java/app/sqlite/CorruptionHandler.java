/*
 * Handles a corruption report from SQLite by closing the affected connection and deleting its
 * database files. If the database is already closed, only its main file is deleted. Otherwise the
 * attached-database list is read before closing, because it cannot be read afterward, and every
 * path in it is deleted. That list includes the main database. If the list cannot be read, only
 * the main path is deleted. The deletion sits in finally, so it still runs when close throws.
 */
package app.sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.Iterator;
import java.util.List;

import helpers.DatabaseCallback;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseCallback callback;
    public final SqliteDatabaseWrapper[] connections;

    public CorruptionHandler(DatabaseCallback callback, SqliteDatabaseWrapper[] connections) {
        this.callback = callback;
        this.connections = connections;
    }

    @Override
    public final void onCorruption(SQLiteDatabase db) {
        SqliteDatabaseWrapper connection = DatabaseOpenHelper.getWrappedDatabase(this.connections, db);
        this.callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + connection.database.getPath());
        SQLiteDatabase sqLiteDatabase = connection.database;
        if (!sqLiteDatabase.isOpen()) {
            DatabaseCallback.deleteDatabaseFile(sqLiteDatabase.getPath());
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                attachedDbs = sqLiteDatabase.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            connection.close();
        } finally {
            if (attachedDbs != null) {
                Iterator<Pair<String, String>> it = attachedDbs.iterator();
                while (it.hasNext()) {
                    DatabaseCallback.deleteDatabaseFile((String) it.next().second);
                }
            } else {
                DatabaseCallback.deleteDatabaseFile(sqLiteDatabase.getPath());
            }
        }
    }
}
