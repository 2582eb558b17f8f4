/*
 * Encodes events through the supplied function and appends each result, paired with this
 * transport's encoding, to the public sent list. A TransportRuntime.Factory creates instances, and
 * each instance has its own list. The destination is kept for callers to read.
 */
package transport;

import cct.CctDestination;

import encoding.PayloadEncoding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Sends events of one name to a destination. No upload service is reachable from the app, so
 * sent events are kept here, in order.
 */
public final class EventTransport {
    public final String name;
    public final PayloadEncoding encoding;
    public final Function1 transform;
    public final CctDestination destination;
    public final List<EncodedPayload> sent = new ArrayList<>();

    public EventTransport(String name, PayloadEncoding encoding, Function1 transform, CctDestination destination) {
        this.name = name;
        this.encoding = encoding;
        this.transform = transform;
        this.destination = destination;
    }

    /** Encodes the event with the transform and records it as sent. */
    public synchronized EncodedPayload send(Object event) {
        // The transform must return a byte[]. Any other result fails here with ClassCastException,
        // before anything is recorded.
        byte[] bytes = (byte[]) transform.invoke(event);
        EncodedPayload payload = new EncodedPayload(encoding, bytes);
        // send is synchronized, so concurrent sends enter the list one at a time, in the order
        // they take the lock.
        sent.add(payload);
        return payload;
    }
}
