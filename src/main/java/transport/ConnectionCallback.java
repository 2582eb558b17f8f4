/*
 * Callbacks for a connection: one takes the connected client and may throw, the other takes an int
 * failure code.
 */
package transport;

public interface ConnectionCallback
{

    void onConnected(Object client) throws Exception;

    void onFailure(int code);
}
