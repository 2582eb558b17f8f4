// Stand-in for Firebase In-App Messaging's AbtIntegrationHelper (not served): the A/B-testing helper the app gives the component, bound as it is.
package domain;

public final class AppConfig {
}
