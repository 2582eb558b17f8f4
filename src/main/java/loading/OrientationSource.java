/*
 * Declares an interface without members, so implementing it needs no methods.
 */
package loading;

public interface OrientationSource
{
}
