/*
 * A mutable builder. build checks that every string is set and the version flag is raised before
 * it creates an entry.
 */
package rolloutstate;

/**
 * Builds one rollout entry; presenceFlags bit 1 records that templateVersion was set.
 */
public class RolloutEntryBuilder
{
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public byte presenceFlags;

    public RolloutEntry build()
    {
        // presenceFlags must equal exactly 1, so an unset version (0) or any extra bit fails. The
        // message lists every property, not just the missing ones.
        if (presenceFlags != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null) {
            throw new IllegalStateException("Missing required properties: rolloutId, variantId, parameterKey, parameterValue, templateVersion");
        }
        return new RolloutEntry(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
