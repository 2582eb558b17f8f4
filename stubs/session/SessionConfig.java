// Stand-in for Firebase Analytics' AnalyticsConnector (not served), as Firebase In-App Messaging's graph binds it: given to its module by the app.
package session;

public interface SessionConfig {
}
