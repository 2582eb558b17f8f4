/*
 * All the fields are final, but extras is the caller's own array, not a copy, so writing into it
 * later changes the request's bytes.
 */
package backend;

import datatransport.Priority;

/** A request to one event backend: its name, the extras to send, and their priority. */
public class BackendRequest
{
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public BackendRequest(String backendName, byte[] extras, Priority priority)
    {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
