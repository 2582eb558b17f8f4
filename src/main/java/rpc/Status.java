/*
 * Immutable pairs of a code and a description: withDescription keeps the code, makes a new Status
 * and leaves the original untouched. toString adds ": description" only when one is set, e.g.
 * INTERNAL prints INTERNAL, while INTERNAL.withDescription("timeout") prints INTERNAL: timeout.
 */
package rpc;

/** A call outcome: a code name and an optional description. */
public class Status
{
    public static final Status INTERNAL = new Status("INTERNAL", null);

    public final String code;
    public final String description;

    public Status(String code, String description)
    {
        this.code = code;
        this.description = description;
    }

    public Status withDescription(String description)
    {
        return new Status(code, description);
    }

    @Override
    public String toString()
    {
        return description == null ? code : code + ": " + description;
    }
}
