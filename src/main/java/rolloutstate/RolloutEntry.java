/*
 * An immutable description of one rollout assignment: the rollout and variant ids, the parameter
 * key and value it sets, and the template version.
 */
package rolloutstate;

/**
 * One active rollout: which variant of it applies and the value it gives its parameter.
 */
public class RolloutEntry
{
    /**
     * Static and mutable, so all entries share one value instead of each holding its own.
     */
    public static int id;
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutEntry(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion)
    {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
