/*
 * Pairs an auth token with its expiry and a TokenKind, all fixed at construction.
 */
package installations;

/** An installation auth token, when it expires, and what kind of answer it came with. */
public class TokenState
{
    public final String token;
    /**
     * Boxed, so a null expiry is accepted.
     */
    public final Long tokenExpirationTimestamp;
    public final TokenKind responseCode;

    public TokenState(String token, Long tokenExpirationTimestamp, TokenKind responseCode)
    {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
