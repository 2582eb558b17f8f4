/*
 * An empty base class that OutlierAlgorithm extends.
 */
package outlier;

public class OutlierEjector
{
}
