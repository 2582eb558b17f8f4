/*
 * Creates one fixed Settings object per controller and returns that same instance from every
 * getSettings call.
 */
package settings;

/** The crash reporter's settings; without a settings server the defaults apply. */
public final class SettingsController {
    /** Reports kept in the send queue, and seconds to wait between queued sends. */
    public static final class Settings {
        /**
         * Both values are final, so a Settings object never changes once it is built.
         */
        public final int maxQueuedReports;
        public final double onDemandUploadRatePerMinute;

        public Settings(int maxQueuedReports, double onDemandUploadRatePerMinute) {
            this.maxQueuedReports = maxQueuedReports;
            this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        }
    }

    /**
     * Fixed at 4 and 10.0; nothing here reads a server response.
     */
    private final Settings settings = new Settings(4, 10.0);

    public Settings getSettings() {
        return settings;
    }
}
