/*
 * Plain holder grouping endpoints, a client record and a service filter.
 */
package discovery;

import app.device.CallbackInfo;

import java.util.ArrayList;

import filter.ServiceFilter;

public final class SearchState {
    public ArrayList endpoints;
    public CallbackInfo client;
    public ServiceFilter session;
}
