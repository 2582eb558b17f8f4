/*
 * Contract for a boolean check over two Thrift protocols, which may throw IO or Thrift errors.
 */
package rpc;

import java.io.IOException;

import org.apache.thrift.protocol.TProtocol;

import org.apache.thrift.TException;

public interface RemoteChecker {
   boolean check(TProtocol input, TProtocol proto) throws IOException, TException;
}
