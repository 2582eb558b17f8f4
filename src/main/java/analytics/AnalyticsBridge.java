/*
 * An empty interface: implementing it adds no methods or behavior.
 */
package analytics;

public interface AnalyticsBridge
{
}
