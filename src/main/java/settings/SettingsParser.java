package settings;

import app.device.RemoteClient;
import org.apache.thrift.protocol.TProtocol;

public interface SettingsParser
{

    rpc.RemoteClient create(TProtocol protocol);
}
