package encoding;

/** The name of a payload encoding ("proto", "json"). */
public class EncodingName
{
    public final String name;

    public EncodingName(String arg0)
    {
        this.name = arg0;
    }

    @Override
    public String toString()
    {
        // For the name proto this prints Encoding{name="proto"}, quotes included.
        return "Encoding{name=\"" + name + "\"}";
    }
}
