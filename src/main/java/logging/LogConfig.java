/*
 * Holds, in final fields set once, a tag, one Formatter and the interceptor list. The list is
 * stored as given, so later changes to it show through this config.
 */
package logging;

import java.util.ArrayList;

/**
 * How log lines are made: the tag, how throwables are formatted (kind 18 prints the stack trace,
 * other kinds the thread name) and the interceptors each line passes through.
 */
public final class LogConfig {
    public final String tag;
    public final Formatter formatter;
    public final ArrayList interceptors;

    public LogConfig(String tag, Formatter formatter, ArrayList interceptors) {
        this.tag = tag;
        this.formatter = formatter;
        this.interceptors = interceptors;
    }

    /** Which throwable formatter is used. */
    public static final class Formatter {
        public final int kind;

        public Formatter(int kind) {
            this.kind = kind;
        }
    }
}
