/*
 * An immutable record of a crash signal. The address is a boxed Long, so a missing address can be
 * stored as null.
 */
package report;

/** The signal that ended a crashed process: its name, code and fault address. */
public class Signal
{
    public final String name;
    public final String code;
    public final Long address;

    public Signal(String name, String code, Long address)
    {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
