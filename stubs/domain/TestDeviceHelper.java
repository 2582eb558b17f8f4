// Stand-in for Firebase In-App Messaging's TestDeviceHelper (not served): whether this is a test device, kept in the settings.
package domain;

public final class TestDeviceHelper {
    public final PreferencesUtils preferences;

    public TestDeviceHelper(PreferencesUtils preferences) {
        this.preferences = preferences;
    }
}
