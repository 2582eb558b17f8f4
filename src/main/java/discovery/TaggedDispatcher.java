/*
 * One class that plays three roles. It is a logger that writes to android.util.Log under a tag, a
 * lazy provider that builds Settings once two other providers give a context and a files
 * directory, and a holder of discovery records. The constructor sets the role: the three-argument
 * form fills primary, secondary and kind, while the Set form fills only records and sets kind 0.
 */
package discovery;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Set;

import lazy.LazyProvider;

/**
 * Merged holder of two values and a kind. As the app logger (Logger2.logger), primary is the log
 * configuration and secondary the tag; kind 29 provides the session settings from the context and
 * files directory providers.
 */
public class TaggedDispatcher implements LazyProvider {
    public final int kind;
    public Object primary;
    public Object secondary;
    /** As a discovery update: the discovery records the local device currently announces. */
    public Set records;

    public TaggedDispatcher(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedDispatcher(Set records) {
        this.kind = 0;
        this.records = records;
    }

    @Override
    public Object get() {
        // Both graph values must be present before the settings exist.
        Context context = (Context) ((LazyProvider) primary).get();
        // Both providers are read before the null check, so the second get runs even when the
        // first returns null.
        File filesDir = (File) ((LazyProvider) secondary).get();
        if (context == null || filesDir == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The new Settings takes neither the context nor the directory; they only gate whether it
        // is created.
        return new appinfo.Settings();
    }

    /** Logs msg at the given android.util.Log priority (2 verbose .. 6 error). */
    public void logMessage(int level, String msg) {
        emitLog(level, msg);
    }

    public void logWithThrowable(int level, String msg, Throwable tr) {
        // The stack trace follows a newline, so a single log call carries both the message and the
        // trace.
        emitLog(level, msg + "\n" + Log.getStackTraceString(tr));
    }

    public void emitLog(int level, String msg) {
        // A tag that is not a String, including null, falls back to "XLog".
        Log.println(level, secondary instanceof String ? (String) secondary : "XLog", msg);
    }

    @Override
    public String toString() {
        return "TaggedDispatcher{kind=" + kind + ", primary=" + primary + ", secondary=" + secondary + "}";
    }
}
