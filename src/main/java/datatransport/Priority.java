/*
 * Declares no members, so instances hold no state beyond their identity.
 */
package datatransport;

public class Priority
{
}
