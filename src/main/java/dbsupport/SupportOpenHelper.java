/*
 * Names a database and hands it out; like SupportDatabase's, its close drops the IOException that
 * Closeable declares.
 */
package dbsupport;

import java.io.Closeable;

/** Opens a database on first use (androidx.sqlite's SupportSQLiteOpenHelper). */
public interface SupportOpenHelper extends Closeable {
    String getDatabaseName();

    /** Opens (creating or upgrading when needed) and returns the database. */
    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    @Override
    void close();
}
