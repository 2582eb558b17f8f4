/*
 * Holds a formatter, a tag and interceptors as untyped public fields.
 */
package discovery;

public class LogConfig
{
    public Object formatter;
    public String tag;
    public Object interceptors;
}
