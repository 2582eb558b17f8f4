/*
 * Bundles three settings into one object whose references cannot be reassigned after construction.
 */
package settings;

import java.util.Map;

/** The global report level, the level under migration, and levels set for single annotations. */
public final class LevelSettings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    /**
     * A raw Map kept by reference, so later changes to the passed map show through.
     */
    public final Map userLevels;

    public LevelSettings(ReportLevel globalLevel, ReportLevel migrationLevel, Map userLevels) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userLevels = userLevels;
    }
}
