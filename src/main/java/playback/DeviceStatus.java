package playback;

/**
 * A player's reported status: its state, media settings and flags (at least two).
 */
public final class DeviceStatus {
    public PlayerType type;
    public PlayerConfig config;
    public boolean[] flags;
}
