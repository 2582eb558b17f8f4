/*
 * Both fields are final, so a result never changes once built.
 */
package auth;

/** The outcome of an authentication: the token got (null on failure) and its status. */
public class AuthResult
{
    public final String token;
    public final AuthStatus status;

    public AuthResult(String arg0, AuthStatus arg1)
    {
        this.token = arg0;
        this.status = arg1;
    }
}
