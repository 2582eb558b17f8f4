/*
 * Holds one mutable CallEvents reference, null until assigned.
 */
package channel;

import rpc.CallEvents;

public class CloseTask
{
    public CallEvents events;
}
