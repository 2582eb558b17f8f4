/*
 * Serves as the cursor factory for raw queries. When SQLite compiles the query, the SupportQuery
 * binds its own arguments into the SQLiteQuery through a ProgramBinder. A plain SQLiteCursor is
 * then built over the same query.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import query.SupportQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final SupportQuery callback;

    public QueryCursorFactory(SupportQuery callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        int pKind = this.kind;
        SupportQuery data = this.callback;
        // Both branches bind and build an identical cursor, so the value of kind does not change
        // the result.
        switch (pKind) {
            case 0:
                data.bindArgs(new ProgramBinder(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            default:
                data.bindArgs(new ProgramBinder(query));
                return new SQLiteCursor(masterQuery, editTable, query);
        }
    }
}
