// Stand-in for Firebase In-App Messaging's AppMeasurementModule (not served): the analytics connector and events subscriber it is given.
package modules;

import ids.IdGenerator;
import session.SessionConfig;

public final class ClockModule {
    public final SessionConfig analyticsConnector;
    public final IdGenerator subscriber;

    public ClockModule(SessionConfig analyticsConnector, IdGenerator subscriber) {
        this.analyticsConnector = analyticsConnector;
        this.subscriber = subscriber;
    }
}
