/*
 * Declares an interface without members, so implementing it requires no methods.
 */
package lifecycle;

public interface FragmentHost
{
}
