/*
 * Two methods for implementers: one builds a RemoteClient over a Thrift protocol, the other turns
 * settings JSON into Settings and may throw JSONException.
 */
package settings;

import org.apache.thrift.protocol.TProtocol;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser
{

    rpc.RemoteClient create(TProtocol protocol);

    /** Firebase Crashlytics' settings JSON transform: the settings a fetched JSON gives. */
    Settings parseSettings(androidx.work.n_2 currentTimeProvider, JSONObject settingsJson) throws JSONException;
}
