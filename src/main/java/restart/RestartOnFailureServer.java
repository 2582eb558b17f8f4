/*
 * A WPServer subclass built from a transport provider. Its constructor only passes the provider to
 * the parent.
 */
package restart;

import app.server.TransportProvider;
import app.server.WPServer;

/** A WhisperLink server that restarts a service's listener when it exits while the server runs. */
public class RestartOnFailureServer extends WPServer
{
    public RestartOnFailureServer(TransportProvider provider)
    {
        super(provider);
    }
}
