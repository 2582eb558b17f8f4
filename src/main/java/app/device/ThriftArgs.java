/*
 * Decodes one Thrift list from a protocol positioned at a list header. How each element is read
 * depends on the element type declared in that header.
 */
package app.device;

import java.util.ArrayList;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Reading helpers shared by the registrar calls' argument structs.
 */
public final class ThriftArgs
{
    private ThriftArgs()
    {
    }

    /**
     * Reads a list field: strings (type 11) as String, structs (type 12) as DeviceInfo; elements
     * of any other type are skipped.
     */
    public static ArrayList readList(TProtocol protocol) throws TException
    {
        TList header = protocol.readListBegin();
        // Capacity comes from the declared count. When the element type is skipped, the returned
        // list ends up empty even though the header announced elements.
        ArrayList list = new ArrayList(header.size);
        for (int i = 0; i < header.size; i++) {
            if (header.elemType == 11) {
                list.add(protocol.readString());
            } else if (header.elemType == 12) {
                DeviceInfo device = new DeviceInfo();
                device.read(protocol);
                list.add(device);
            } else {
                // Skipping still consumes each element's bytes, so readListEnd and the caller's
                // next read stay aligned with the stream.
                TProtocolUtil.skip(protocol, header.elemType);
            }
        }
        protocol.readListEnd();
        return list;
    }
}
