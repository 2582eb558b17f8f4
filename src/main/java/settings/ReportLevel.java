/*
 * Three levels, each paired with the lowercase text kept in description.
 */
package settings;

/** How strictly nullability annotations are reported. */
public enum ReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String description;

    ReportLevel(String description) {
        this.description = description;
    }
}
