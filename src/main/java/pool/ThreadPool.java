/*
 * An empty class in the pool package.
 */
package pool;

public class ThreadPool
{
}
