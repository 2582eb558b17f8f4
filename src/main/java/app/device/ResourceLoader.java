/*
 * Interface declaring nothing; implementers owe no methods at all.
 */
package app.device;

public interface ResourceLoader
{
}
