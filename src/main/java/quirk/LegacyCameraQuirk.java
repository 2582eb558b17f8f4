package quirk;

/**
 * Marks a legacy camera that drops the flash in still captures.
 */
public final class LegacyCameraQuirk {
}
