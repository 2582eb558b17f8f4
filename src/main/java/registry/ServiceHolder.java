package registry;

/**
 * Adds nothing to ServiceStarter and only names that type in this package.
 */
public class ServiceHolder extends service.ServiceStarter
{
}
