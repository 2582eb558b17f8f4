package playback;

/**
 * The media settings a player reports with its state.
 */
public final class PlayerConfig {
}
