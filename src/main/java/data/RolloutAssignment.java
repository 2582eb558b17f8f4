/*
 * A value type that binds a rollout variant to one parameter key, its value and a template
 * version. Equality requires all four fields to match, and hashCode mixes the same four. The
 * fields are final and set only by the constructor, so instances are immutable.
 */
package data;

import model.RolloutVariant;
import util.CaptureErrors;

public final class RolloutAssignment extends Assignment {

    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;
    public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        Object self = this;
        if (object == self) {
            return true;
        } else if (object instanceof RolloutAssignment) {
            Assignment other = (Assignment) object;
            RolloutVariant otherVariant = ((RolloutAssignment) other).rolloutVariant;
            if (this.rolloutVariant.equals(otherVariant)) {
                RolloutAssignment assignment = (RolloutAssignment) other;
                // The version is compared with ==, and the three object fields with equals.
                if (this.parameterKey.equals(assignment.parameterKey) && this.parameterValue.equals(assignment.parameterValue) && this.templateVersion == assignment.templateVersion) {
                    return result;
                }
            }
            result = false;
            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the variant's hash XOR 1000003 (0xf4243). Each later field is XORed in after
        // multiplying by 1000003, so field order affects the result.
        int hash = (((rolloutVariant.hashCode() ^ 0xf4243) * 1000003 ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        // The high and low 32 bits of the version are folded together, so versions that differ
        // only above 2^32 still hash differently.
        return hash ^ (int)(version >>> 32 ^ version);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=").append(this.rolloutVariant)
                .append(", parameterKey=").append(this.parameterKey).append(", parameterValue=")
                .append(this.parameterValue).append(", templateVersion=");
        // The text stops at "templateVersion=", and CaptureErrors.finishWithLong is given the
        // version and the closing brace.
        return CaptureErrors.finishWithLong(builder, this.templateVersion, "}");
    }
}
