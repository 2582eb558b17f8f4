/*
 * Interface declaring no methods, so any class satisfies it trivially.
 */
package app.device;

public interface FileOpener
{
}
