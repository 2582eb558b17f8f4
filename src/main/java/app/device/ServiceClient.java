/*
 * Empty class: no fields and no methods, only the default constructor.
 */
package app.device;

public class ServiceClient
{
}
