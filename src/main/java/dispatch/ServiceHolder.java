/*
 * A RemoteChecker that keeps the RegistrarService it was built with; the kind argument is accepted
 * but never stored.
 */
package dispatch;

import discovery.RegistrarService;

public class ServiceHolder implements rpc.RemoteChecker
{

    public final RegistrarService service;

    public ServiceHolder(RegistrarService service, int kind)
    {
        this.service = service;
    }

    @Override
    public boolean check(org.apache.thrift.protocol.TProtocol input, org.apache.thrift.protocol.TProtocol output)
    {
        throw new UnsupportedOperationException("ServiceHolder.check: the registrar's Thrift processor (Registrar.Processor) is not part of this build");
    }
}
