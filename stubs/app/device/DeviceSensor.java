// Stand-in for Firebase In-App Messaging's GrpcChannelModule and SchedulerModule (not served), one class after R8: modules without state; what they provide is built by modules/ServiceModule (kind 1), domain/ViewPresenter (kind 4) and modules/ServiceProvider.
package app.device;

public final class DeviceSensor {
}
