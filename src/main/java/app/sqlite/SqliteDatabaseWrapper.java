/*
 * Wraps an SQLiteDatabase as a SupportDatabase and forwards transactions, exec, close and
 * statement compilation. Queries go through rawQuery. The SQL text comes from the SupportQuery,
 * and argument binding is left to QueryCursorFactory.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.session.ConfigurableHolder;

import dbsupport.SupportDatabase;
import query.SupportQuery;

public final class SqliteDatabaseWrapper implements SupportDatabase {
    public final SQLiteDatabase database;
    public static final String[] NO_ARGS = {};

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    public final void execSql(String s) {
        this.database.execSQL(s);
    }

    @Override
    public final void close() {
        this.database.close();
    }

    public final Cursor rawQuery(SupportQuery query) {
        // NO_ARGS is passed because the factory binds the arguments at cursor creation. The SQL
        // text is taken from getPackageName(), and editTable is null.
        return this.database.rawQueryWithFactory(new QueryCursorFactory(query, 0), query.getPackageName(), NO_ARGS, null);
    }

    public final Cursor query(String str) {
        // The raw string is wrapped in a ConfigurableHolder so it takes the same SupportQuery path
        // as rawQuery.
        return rawQuery(new ConfigurableHolder(str));
    }

    @Override
    public final StatementWrapper compileStatement(String sql) {
        return new StatementWrapper(this.database.compileStatement(sql));
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }
}
