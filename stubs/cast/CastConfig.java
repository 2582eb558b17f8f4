// Stand-in for Firebase In-App Messaging's AnalyticsEventsModule (not served): a module without state; modules/BindingProvider builds what it provides.
package cast;

public final class CastConfig {
}
