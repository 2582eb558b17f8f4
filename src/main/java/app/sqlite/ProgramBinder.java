/*
 * Forwards parameter binding and close to the wrapped SQLiteProgram. Indices use SQLite's 1-based
 * parameter numbering. Query cursors bind through it, and StatementWrapper extends it to execute
 * statements.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class ProgramBinder implements Closeable {
    public final SQLiteProgram program;

    public ProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    public final void bindDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    public final void bindString(int index, String value) {
        this.program.bindString(index, value);
    }
}
