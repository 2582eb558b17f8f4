// Stand-in for Firebase In-App Messaging's CampaignCacheClient (not served): the campaign cache over its storage file, with the application and clock.
package domain;

import android.app.Application;
import deviceinfo.DeviceInfo;
import java.io.File;

public final class Session {
    public final File storage;
    public final Application application;
    public final DeviceInfo clock;

    public Session(File storage, Application application, DeviceInfo clock) {
        this.storage = storage;
        this.application = application;
        this.clock = clock;
    }
}
