// Stand-in for Firebase In-App Messaging's animator holder (Firebase is not served).
package display;

public final class FiamLayout {
}
