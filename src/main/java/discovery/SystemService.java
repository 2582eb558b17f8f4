/*
 * Adds nothing to SystemServiceBase and inherits all its behavior.
 */
package discovery;

public class SystemService extends services.SystemServiceBase
{
}
