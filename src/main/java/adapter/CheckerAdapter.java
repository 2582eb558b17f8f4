/*
 * Reads one Thrift call from the input protocol and reports the player status it carries. check
 * reads the message header, then every field of the argument struct. It keeps three typed fields
 * of an onStatusChange call and skips the rest. It returns true only after passing a complete call
 * to PlayerStatusHandler.notifyStatus.
 */
package adapter;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolUtil;

import java.io.IOException;

import app.player.PlayerStatusHandler;
import playback.DeviceStatus;
import org.apache.thrift.protocol.TProtocol;
import rpc.RemoteChecker;

/**
 * Processes the calls a player sends back to the status callback service (kind 21): an
 * onStatusChange call carries the device id (field 1), its status (field 2) and the position in
 * milliseconds (field 3) and is handed to PlayerStatusHandler. Other calls are read and dropped.
 */
public final class CheckerAdapter implements RemoteChecker {
    public final PlayerStatusHandler handler;
    public final int kind;

    public CheckerAdapter(PlayerStatusHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final boolean check(TProtocol input, TProtocol output) throws IOException, TException {
        TMessage message = input.readMessageBegin();
        // The name must match exactly. Other calls still have all their fields consumed, so the
        // stream stays aligned for the next message.
        boolean known = "onStatusChange".equals(message.name);
        String deviceId = null;
        DeviceStatus status = null;
        long position = 0;
        input.readStructBegin();
        while (true) {
            TField field = input.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which ends the struct.
            if (field.type == 0) {
                break;
            }
            // A field is kept only when both id and type match. Field 1 sent as an I32 is skipped,
            // leaving deviceId null and the call rejected.
            if (known && field.id == 1 && field.type == 11) {
                deviceId = input.readString();
            } else if (known && field.id == 2 && field.type == 12) {
                // DeviceStatus reads its own nested struct from the same input.
                status = new DeviceStatus();
                status.read(input);
            } else if (known && field.id == 3 && field.type == 10) {
                position = input.readI64();
            } else {
                // skip consumes a field of any type, nested ones included, without keeping it.
                TProtocolUtil.skip(input, field.type);
            }
            input.readFieldEnd();
        }
        input.readStructEnd();
        input.readMessageEnd();
        // A missing field 3 leaves position at 0. A missing id or status returns false without
        // notifying. A malformed stream has already thrown TException or IOException above.
        if (!known || deviceId == null || status == null) {
            return false;
        }
        PlayerStatusHandler.notifyStatus(deviceId, status, position);
        return true;
    }
}
