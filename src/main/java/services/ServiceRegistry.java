/*
 * Holds one static instance built over an empty list, shared by every reader of
 * ServiceRegistry.instance.
 */
package services;

import core.BackPressCallback;

import java.util.ArrayList;

/**
 * The device-wide quirk list, looked up by class. No device quirks are known to this build, so
 * every lookup finds none.
 */
public class ServiceRegistry
{
    public static final BackPressCallback instance = new BackPressCallback(new ArrayList<>());
}
