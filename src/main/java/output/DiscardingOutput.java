/*
 * An empty subclass of Output that adds no behaviour.
 */
package output;

public class DiscardingOutput extends output.Output
{
}
