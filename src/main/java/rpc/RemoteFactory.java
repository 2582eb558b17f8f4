package rpc;

import org.apache.thrift.protocol.TProtocol;

public interface RemoteFactory {
   /**
    * Builds a listener bound to the given protocol.
    */
   TranslationResetListener create(TProtocol proto);
}
