/*
 * Contract for a discovery explorer. It covers lifecycle calls (start, stop, pause, resume, reset,
 * refresh), connecting, attaching to a registrar with its listener, and reacting when the network
 * preference changes. Implementations may refuse attach by throwing NotSupportedException.
 */
package discovery;

import listeners.RegistrarListener;
import transport.NetworkPreference;

public interface DiscoverableService
{

    String getId();

    void reset();

    void stop();

    String getAddress();

    void start();

    void pause();

    void resume();

    void attach(RegistrarListener discoveryListener, RegistrarService registrarService) throws com.amazon.whisperlink.util.NotSupportedException;

    void connect();

    String getName();

    void refresh();

    void onStateChange(NetworkPreference preference);
}
