/*
 * Marker interface that adds no members to TransportProvider.
 */
package app.crashlytics.net;

import provider.TransportProvider;

public interface ChannelBridge extends TransportProvider {
	
}
