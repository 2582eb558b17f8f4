package controller;

/**
 * A player found on the network that calls can be sent to.
 */
public interface DeviceHandle {
}
