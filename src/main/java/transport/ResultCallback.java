/*
 * Receives a result through send and a millisecond timeout; both may throw TException.
 */
package transport;

import org.apache.thrift.TException;

public interface ResultCallback {

    void send(Object result) throws TException;

    void setTimeout(int ms) throws TException;
}
