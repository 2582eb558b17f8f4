/*
 * Holds the SQLiteDatabase it was built with; it opens and closes nothing itself.
 */
package storage;

import android.database.sqlite.SQLiteDatabase;

/** The table of known service hashes. */
public final class HashServicesProvider {
    public final SQLiteDatabase database;

    public HashServicesProvider(SQLiteDatabase database) {
        this.database = database;
    }
}
