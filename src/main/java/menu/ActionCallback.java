/*
 * Declares an interface without members, so implementing it requires no methods.
 */
package menu;

public interface ActionCallback
{
}
