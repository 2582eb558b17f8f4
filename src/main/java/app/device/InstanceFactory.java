/*
 * Method-free interface, usable only as a type in signatures.
 */
package app.device;

public interface InstanceFactory
{
}
