/*
 * Declares an interface without members, so implementing it requires nothing.
 */
package logs;

public interface LogStore
{
}
