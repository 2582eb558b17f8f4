/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package app.device;

public interface InstanceResetter
{
}
