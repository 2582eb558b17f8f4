/*
 * Declares compile and close; close narrows Closeable's, so callers need not catch IOException.
 */
package dbsupport;

import java.io.Closeable;

import app.sqlite.StatementWrapper;

/** A database opened through a support open helper (androidx.sqlite's SupportSQLiteDatabase). */
public interface SupportDatabase extends Closeable {
    /** Compiles sql into a reusable statement. */
    StatementWrapper compileStatement(String sql);

    @Override
    void close();
}
