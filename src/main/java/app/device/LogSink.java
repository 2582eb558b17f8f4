/*
 * Empty interface: no methods, constants or default implementations are declared.
 */
package app.device;

public interface LogSink
{
}
