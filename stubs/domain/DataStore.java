// Stand-in for Firebase In-App Messaging's AnalyticsEventsManager (not served): the events manager over the analytics connector.
package domain;

import session.SessionConfig;

public final class DataStore {
    public final SessionConfig analyticsConnector;

    public DataStore(SessionConfig analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
