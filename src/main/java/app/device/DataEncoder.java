/*
 * Empty interface: it declares no methods and no constants.
 */
package app.device;

public interface DataEncoder
{
}
