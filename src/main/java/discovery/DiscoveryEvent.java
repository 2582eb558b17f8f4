/*
 * Event kinds for endpoint discovery: a service update or a finished refresh.
 */
package discovery;

public enum DiscoveryEvent {

    SERVICE_UPDATE,

    REFRESH_COMPLETE;
}
