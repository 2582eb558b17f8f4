/*
 * Declares callbacks for a service being added, removed and resolved, each given a ServiceEvent.
 */
package jmdnsapi;

import events.ServiceEvent;

public interface ServiceListener
{

    void serviceAdded(ServiceEvent event);

    void serviceRemoved(ServiceEvent jmdnsEvent);

    void serviceResolved(ServiceEvent event);
}
