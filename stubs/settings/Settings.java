// Stand-in for Firebase Crashlytics' settings (com.google.firebase.crashlytics.internal.settings.Settings, not served): the values its JSON parser builds.
package settings;

import app.camera.DeferrableSurfaceCloser;
import common.HashBuilder;

public class Settings
{
    public final long expiresAtMillis;
    public final HashBuilder sessionData;
    public final DeferrableSurfaceCloser featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * Unlike Crashlytics' Settings, takes no settings version or cache duration.
     */
    public Settings(long expiresAtMillis, HashBuilder sessionData, DeferrableSurfaceCloser featureFlagData,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds)
    {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
