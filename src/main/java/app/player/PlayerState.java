/*
 * Static discovery state shared by the whole process. The device map is a ConcurrentHashMap, so
 * concurrent updates and reads need no outside lock. listener and serviceId are plain mutable
 * statics.
 */
package app.player;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared discovery state of Fling players: the players known by device id, the listener told when
 * one appears or goes, and the id of the player service being looked for.
 */
public final class PlayerState {
    public static final Map devices = new ConcurrentHashMap();
    public static PlayerDiscoveryListener listener;
    public static String serviceId;

    /**
     * Told about players as they are found on the network and as they leave it.
     */
    public interface PlayerDiscoveryListener {
        void playerDiscovered(PlayerDevice device);

        void playerLost(PlayerDevice device);
    }
}
