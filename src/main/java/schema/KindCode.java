/*
 * forNumber wraps any int without checking it against known values and makes a new object on every
 * call, so compare codes by getNumber, not by ==.
 */
package schema;

/** A protobuf enum value known by its wire number. */
public class KindCode implements com.google.protobuf.Internal.EnumLite
{
    private final int number;

    private KindCode(int number)
    {
        this.number = number;
    }

    public static KindCode forNumber(int arg0)
    {
        return new KindCode(arg0);
    }

    @Override
    public int getNumber()
    {
        return number;
    }
}
