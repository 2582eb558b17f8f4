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

    void attach(RegistrarListener discoveryListener, RegistrarService registrarService);

    void connect();

    String getName();

    void refresh();

    void onStateChange(NetworkPreference preference);
}
