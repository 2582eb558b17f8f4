/*
 * Subclasses supply onCreate and onUpgrade for a schema version fixed at construction, and a
 * static helper removes a database file from disk.
 */
package helpers;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

import app.sqlite.SqliteDatabaseWrapper;

/**
 * What an open helper does when it creates or upgrades its database (androidx.sqlite's
 * SupportSQLiteOpenHelper.Callback), for the schema version it is built with.
 */
public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SqliteDatabaseWrapper db);

    public abstract void onUpgrade(SqliteDatabaseWrapper db, int oldVersion, int newVersion);

    /** Deletes a database file with its journal files; an in-memory or empty name has none. */
    public static void deleteDatabaseFile(String fileName) {
        // The name :memory: in any letter case, or a name that is blank after trimming, has no
        // file, so nothing is deleted.
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            // Failures are logged and swallowed, so callers never see an exception from the
            // delete.
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
