/*
 * Gathers a rollout variant, a parameter key and value, and a revision set by the caller, then
 * builds one RolloutAssignment from them.
 */
package builders;

import data.RolloutAssignment;

import model.RolloutVariant;

/** Collects the fields of a rollout assignment and builds it. */
public final class FieldBuilder {
    public final int kind;
    public RolloutVariant rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public long revision;

    public FieldBuilder(int kind) {
        this.kind = kind;
    }

    public RolloutAssignment build() {
        // Revision is a primitive long that defaults to 0, so only the three references are
        // checked, and any null among them fails with all three names listed.
        if (rolloutVariant == null || parameterKey == null || parameterValue == null) {
            throw new IllegalStateException("Missing required properties: rolloutVariant parameterKey parameterValue");
        }
        return new RolloutAssignment(rolloutVariant, parameterKey, parameterValue, revision);
    }
}
