/*
 * Stands in for a LogChannel by name and forwards every logging call to whatever resolveLogger
 * picks at that moment. Until a delegate is set, calls go either to the shared NopLogger or, when
 * that fallback is off, to a single RecordingLogger. That RecordingLogger is created on first use
 * and shares this logger's name and event queue. Equality and hashing depend on the name alone.
 * isLogMethodAvailable inspects the delegate once and caches whether it has a public log(LogEvent)
 * method.
 */
package logging;

import logapi.LogChannel;

import logevent.LogEvent;
import logevent.RecordingLogger;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.java_websocket.exceptions.InvalidDataException;

public final class LazyLogger implements LogChannel {

    /**
     * Volatile, so a delegate assigned from another thread is seen by the next logging call
     * without locking; once it is non-null, it takes priority over both fallbacks.
     */
    public volatile LogChannel delegate;

    /**
     * Caches the result of the reflective lookup; null means the lookup has not run yet.
     */
    public Boolean logMethodAvailable;

    /**
     * Set only when the lookup finds the method.
     */
    public Method logMethod;

    public RecordingLogger recordingLogger;

    public final String name;

    /**
     * Handed by reference to the RecordingLogger that resolveLogger creates.
     */
    public final Queue eventQueue;

    /**
     * When true, calls made before a delegate exists go to NopLogger and are dropped instead of
     * recorded.
     */
    public final boolean useNopFallback;

    public LazyLogger(String str, LinkedBlockingQueue linkedBlockingQueue, boolean z) {
        this.name = str;
        this.eventQueue = linkedBlockingQueue;
        this.useNopFallback = z;
    }

    @Override
    public final void trace(Integer num, Object obj, String str) {
        resolveLogger().trace(num, obj, str);
    }

    @Override
    public final void trace(String str) {
        resolveLogger().trace(str);
    }

    @Override
    public final void info(String str, InvalidDataException invalidDataException) {
        resolveLogger().info(str, invalidDataException);
    }

    @Override
    public final boolean isEnabled() {
        return resolveLogger().isEnabled();
    }

    @Override
    public final void error(String str, Throwable th) {
        resolveLogger().error(str, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            // Requires the exact LazyLogger class and then compares only names, so two instances
            // with the same name are equal whatever their delegate or queue.
            if (LazyLogger.class == cls) {
                LazyLogger lazyLogger = (LazyLogger) obj;
                if (!this.name.equals(lazyLogger.name)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void debug(Object obj, String str) {
        resolveLogger().debug(obj, str);
    }

    @Override
    public final void debug(String str) {
        resolveLogger().debug(str);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void warn(String str, Throwable th) {
        resolveLogger().warn(str, th);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also looks only at the name; a null name throws here.
        return this.name.hashCode();
    }

    @Override
    public final void info(String str) {
        resolveLogger().info(str);
    }

    @Override
    public final void warn(String str) {
        resolveLogger().warn(str);
    }

    @Override
    public final void error(String str) {
        resolveLogger().error(str);
    }

    /**
     * Chooses the target of each call in this order: the delegate if set, otherwise NopLogger when
     * useNopFallback is on, otherwise the RecordingLogger, which is built on first need and reused
     * afterwards.
     */
    public final LogChannel resolveLogger() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.useNopFallback) {
            return NopLogger.INSTANCE;
        }
        if (this.recordingLogger == null) {
            RecordingLogger logger = new RecordingLogger();
            // The recorder receives this LazyLogger as its owner, plus the same name and queue.
            logger.owner = this;
            logger.name = this.name;
            logger.eventQueue = this.eventQueue;
            this.recordingLogger = logger;
        }
        return this.recordingLogger;
    }

    /**
     * The reflective lookup runs only on the first call, and later calls return the cached
     * Boolean; it requires the delegate to be set, because it calls getClass on it.
     */
    public final boolean isLogMethodAvailable() {
        Boolean bool = this.logMethodAvailable;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            // getMethod finds only a public method, inherited or declared, that takes exactly one
            // LogEvent parameter.
            this.logMethod = this.delegate.getClass().getMethod("log", new Class[]{LogEvent.class});
            this.logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException unused) {
            this.logMethodAvailable = Boolean.FALSE;
        }
        return this.logMethodAvailable.booleanValue();
    }
}
