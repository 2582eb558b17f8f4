/*
 * Holds a client's input and output protocols and a sequence flag.
 */
package discovery;

public class PlayerClient
{
    public boolean sequenceId;
    public shared.Protocol output;
    public shared.Protocol input;
}
