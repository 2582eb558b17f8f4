/*
 * A single mutable static that holds the default destination and is null until set.
 */
package destinations;

public class Destinations
{
    public static Object defaultDestination;
}
