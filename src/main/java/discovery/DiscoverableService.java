package discovery;

public interface DiscoverableService
{

    String getId();

    void reset();

    void stop();

    String getAddress();
}
