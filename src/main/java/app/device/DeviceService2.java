/*
 * Declares the operations of a device and session registry: creating, adding, searching and
 * removing devices, tracking sessions and the items attached to them, and reading settings by key.
 * Methods declared to throw TException can fail with Thrift errors, while the rest declare no
 * checked exception.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

public interface DeviceService2 {
	CallbackInfo createDevice(String name, String id, int type, short flags, int level);
	void addDevices(ArrayList devices) throws TException; 
	/**
	 * searchDevices and findDevices take the same filter argument, but only searchDevices declares
	 * TException.
	 */
	ArrayList searchDevices(DeviceFilterArgs filter) throws TException;
	ArrayList findDevices(DeviceFilterArgs filter);
	void removeDeviceById(String id);
	void clear();
	DeviceInfo getDevice(String id) throws TException;
	ArrayList getSessionIds();
	ArrayList getSessionNames();
	ArrayList getDeviceNames();
	ArrayList getDeviceIds();
	void registerDevice(CallbackInfo deviceInfo);
	void removeDevice(CallbackInfo deviceInfo);
	void updateDevice(CallbackInfo deviceInfo);
	void addSession(ServiceInfo sessionInfo);
	void removeSession(ServiceInfo sessionInfo);
	/**
	 * findSession and getSession have the same signature: both take a session id and return a
	 * ConnectionInfo.
	 */
	ConnectionInfo findSession(String sessionId);
	ConnectionInfo getSession(String sessionId);
	List getDevicesFor(DeviceInfo deviceInfo);
	void setItems(int i, List list, boolean usePartial) throws TException;
	void updateSessionItems(ServiceInfo sessionInfo, List items, boolean usePartial);
	String getSetting(String key) throws TException;
	void insertSessionItems(ServiceInfo sessionInfo, List items);
	void deleteItems(List items);
	void removeSessionItems(ServiceInfo sessionInfo, List items);
	ServiceInfo mergeSession(ServiceInfo sessionInfo, List items) throws TException;

}
