/*
 * Checked exception for the server code, made with no message, a message, or a message and a
 * cause.
 */
package app.server;

public class ServerException extends Exception
{
    public ServerException() {
    }

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
