/*
 * Lazily creates the DatabaseOpenHelper delegate on first use, under a private lock. The lock also
 * guards the write-ahead-logging flag, so a setting made before the delegate exists is applied
 * when it is created. When useNoBackup is set and a name is given, the database file lives under
 * the app's no-backup directory as an absolute path. Otherwise the name is passed through
 * unchanged. Every public call goes through getDelegate, so close() on an unused helper first
 * creates the delegate.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import dbsupport.SupportDatabase;
import dbsupport.SupportOpenHelper;
import helpers.DatabaseCallback;

public final class FrameworkOpenHelper implements SupportOpenHelper {
    public final Context context;
    public boolean writeAheadLogging;
    public final String name;
    public DatabaseOpenHelper delegate;
    public final DatabaseCallback callback;
    public final boolean useNoBackup;
    public final Object lock;

    public FrameworkOpenHelper(Context context, String str, DatabaseCallback callback, boolean useNoBackup) {
        this.context = context;
        this.name = str;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.lock = new Object();
    }

    public final DatabaseOpenHelper getDelegate() {
        DatabaseOpenHelper helper;
        synchronized (this.lock) {
            if (this.delegate == null) {
                // A single-slot connection array is shared with the delegate.
                SqliteDatabaseWrapper[] connections = new SqliteDatabaseWrapper[1];
                if (this.name == null || !this.useNoBackup) {
                    this.delegate = new DatabaseOpenHelper(this.context, this.name, connections, this.callback);
                } else {
                    File file = new File(this.context.getNoBackupFilesDir(), this.name);
                    this.delegate = new DatabaseOpenHelper(this.context, file.getAbsolutePath(), connections, this.callback);
                }
                // Applies any flag set before creation, so an earlier setWriteAheadLoggingEnabled
                // call is not lost.
                this.delegate.setWriteAheadLoggingEnabled(this.writeAheadLogging);
            }
            helper = this.delegate;
        }

        return helper;
    }

    @Override
    public final void close() {
        getDelegate().close();
    }

    @Override
    public final String getDatabaseName() {
        return this.name;
    }

    @Override
    public final SupportDatabase getWritableDatabase() {
        return getDelegate().getWritableSupportDatabase();
    }

    /**
     * Holding the same lock as getDelegate means the flag and the delegate cannot diverge if
     * creation and this call race.
     */
    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            SQLiteOpenHelper helper = this.delegate;
            if (helper != null) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
            this.writeAheadLogging = enabled;
        }
    }
}
