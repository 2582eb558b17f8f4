/*
 * A Processor that also holds one public, mutable ServiceInfo field.
 */
package app.server;

import app.device.ServiceInfo;

public class ServiceProcessor extends app.server.Processor
{
    public ServiceInfo info;
}
