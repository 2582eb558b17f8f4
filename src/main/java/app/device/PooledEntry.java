/*
 * Class with an empty body and no state of its own.
 */
package app.device;

public class PooledEntry
{
}
