package rpc;

import protocol.ThriftProtocol;

public interface RemoteFactory {
   /**
    * Builds a listener bound to the given protocol.
    */
   TranslationResetListener create(ThriftProtocol proto);
}
