package quirk;

/**
 * Marks a device whose camera needs the capture session reopened.
 */
public final class DeepLinkEntry {
}
