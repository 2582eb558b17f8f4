/*
 * Named event constants whose toString returns the name given at construction.
 */
package discovery;

/**
 * What a discovery callback reports: a refresh finished, or the matching services changed.
 */
public class CallbackEvent
{
    public static final CallbackEvent REFRESH_COMPLETE = new CallbackEvent("REFRESH_COMPLETE");
    public static final CallbackEvent SERVICE_UPDATE = new CallbackEvent("SERVICE_UPDATE");

    public final String name;

    /**
     * The constructor is public and equals is not overridden, so a new instance is distinct from
     * the constants even when its name matches.
     */
    public CallbackEvent(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
