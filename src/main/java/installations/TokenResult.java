/*
 * Holds one stored installation record in immutable fields, all set by a single constructor. The
 * two time fields are boxed Longs, so they may be null.
 */
package installations;

/**
 * An installation's id, registration state and tokens, as stored.
 */
public final class TokenResult {
    public final String fid;
    public final RegistrationStatus status;
    public final String authToken;
    public final String refreshToken;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String fisError;

    /**
     * Stores each argument as given, with no checks; the id, tokens and error text may therefore
     * be null.
     */
    public TokenResult(String fid, RegistrationStatus status, String authToken, String refreshToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
