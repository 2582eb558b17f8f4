/*
 * Logging sink with four levels that LogFacade forwards its debug, info, warn and error calls to.
 */
package transport;

public interface Logger2 {
    void error(String tag, String message, Throwable throwable);
    void info2(String tag, String message, Exception exception);
    void verbose(String tag, String message, Throwable throwable);
    void warn(String tag, String message, Exception exception);
}
