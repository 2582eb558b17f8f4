// Stand-in for Google library: TransportBackendDiscovery, with only the members the app's copies of its code call.
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery
{
}
