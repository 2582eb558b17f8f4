/*
 * Carries one route in a public field that starts null.
 */
package factory;

import app.device.Route;

public class ConnectionRequest
{
    public Route route;
}
