/*
 * Interface with no methods; implementing it only marks a type.
 */
package app.compat;

public interface PrefsWriter
{
}
