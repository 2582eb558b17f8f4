package rpc;

import java.io.IOException;

import protocol.ThriftProtocol;

import org.apache.thrift.TException;

public interface RemoteChecker {
   /**
    * Checks a call using the input and output protocols; may throw I/O or Thrift errors.
    */
   boolean check(ThriftProtocol input, ThriftProtocol proto) throws IOException, TException;
}
