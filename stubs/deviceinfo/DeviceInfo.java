// Stand-in for Firebase In-App Messaging's SystemClock (not served): the device's wall clock, a new one on each ask.
package deviceinfo;

public final class DeviceInfo {
}
