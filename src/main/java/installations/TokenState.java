package installations;

public class TokenState
{

    public TokenState(String arg0, Long arg1, TokenKind arg2)
    {
        throw new UnsupportedOperationException("TokenState(String, Long, TokenKind) is not part of this build");
    }
}
