/*
 * Holds a resolver, a lock object and a raw set of pending entries, all public and mutable.
 */
package jmdns;

public class JmdnsServiceListener
{
    public firebase.crashlytics.report.ActionState resolver;
    public Object lock;
    public java.util.Set pending;
}
