/*
 * An empty class, carried by AuthResult as its status.
 */
package auth;

public class AuthStatus
{
}
