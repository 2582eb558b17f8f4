package quirk;

/**
 * Marks a device with a registered camera service workaround.
 */
public final class RegistrarState {
}
