/*
 * Extends deferred.PendingProvider without adding or overriding any members.
 */
package providers;

public class ProviderHandle extends deferred.PendingProvider
{
}
