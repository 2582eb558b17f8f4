/*
 * Service access levels with a lenient parser that ignores case and surrounding spaces.
 */
package app.device;

/**
 * Who may reach a service, as named in a whisperplay configuration.
 */
public enum AccessLevel {
    PROTECTED,
    HIDDEN,
    LOCAL,
    BRIDGE;

    // null when the text names no level
    public static AccessLevel parse(String text) {
        for (AccessLevel level : values()) {
            // Null text is compared as blank and matches no level, so parse returns null. Text of
            // " local " is trimmed and matches LOCAL.
            if (level.name().equalsIgnoreCase(text == null ? "" : text.trim())) {
                return level;
            }
        }
        return null;
    }
}
