/*
 * Declares one call, getWindows, which returns the StreamWindow of each active stream as an array.
 */
package net;

import streams.StreamWindow;

/** gRPC's OkHttp client transport as its flow controller sees it: the flow-control states of its active streams. */
public abstract class FrameSink
{
    public abstract StreamWindow[] getWindows();
}
