/*
 * A marker interface with no methods to implement.
 */
package files;

public interface FileOpener
{
}
