/*
 * An empty base class that DiscardingOutput extends.
 */
package output;

public class Output
{
}
