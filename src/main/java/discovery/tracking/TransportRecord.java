/*
 * Names one transport awaiting a check by its id, which is fixed at creation.
 */
package discovery.tracking;

/**
 * A pending check of one transport.
 */
public final class TransportRecord {

    public final String transportId;

    public TransportRecord(String transportId) {
        this.transportId = transportId;
    }
}
