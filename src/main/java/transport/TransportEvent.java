/*
 * Immutable holder for an event's transport name, code, payload and timestamps. The boxed fields
 * can each be null. The metadata map is stored by reference, so later changes to it by the creator
 * show through.
 */
package transport;

import java.util.Map;

/** An event handed to a transport: destination name, event code, payload, times and metadata. */
public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final Map autoMetadata;

    public TransportEvent(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis,
            Long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}
