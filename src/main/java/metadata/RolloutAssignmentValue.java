/*
 * An immutable value whose five fields are set once in the constructor; it has no equals or
 * hashCode, so two instances holding the same fields compare unequal.
 */
package metadata;

/** A rollout assignment as remote config reports it. */
public final class RolloutAssignmentValue {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long revision;

    public RolloutAssignmentValue(String rolloutId, String variantId, String parameterKey, String parameterValue, long revision) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.revision = revision;
    }
}
