/*
 * Holds an installation record's fields as untyped objects; the static id is a single value shared
 * by every entry.
 */
package installation;

public class InstallationEntry
{
    public Object fid;
    public Object status;
    public Object authToken;
    public Object refreshToken;
    public Object tokenCreationEpochInSecs;
    public Object expiresInSecs;
    public Object fisError;
    public static int id;
}
