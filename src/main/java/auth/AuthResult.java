package auth;

public class AuthResult
{

    public AuthResult(String arg0, AuthStatus arg1)
    {
        throw new UnsupportedOperationException("AuthResult(String, AuthStatus) is not part of this build");
    }
}
