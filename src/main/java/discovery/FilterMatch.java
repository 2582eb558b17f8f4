/*
 * Result of matching a device against a filter. It passes only when the passed flag is set and the
 * available channel list is non-empty.
 */
package discovery;

/** How a device matched a filter: the channels to use, those the device has, those new to it. */
public class FilterMatch
{
    public java.util.List channels;
    public boolean passed;
    public Object availableChannels;
    public Object newChannels;

    /** A failed match; the int is R8's unused constructor marker. */
    public FilterMatch(int marker)
    {
    }

    /** True when the account rules passed and the device has at least one usable channel. */
    public static boolean passes(FilterMatch match)
    {
        // availableChannels is typed Object but must hold a List here, or the cast throws
        // ClassCastException; a null or empty list fails the match.
        return match.passed && match.availableChannels != null && !((java.util.List) match.availableChannels).isEmpty();
    }
}
