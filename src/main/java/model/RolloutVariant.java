/*
 * A value object whose equals, hashCode and toString all use both ids, so it can serve as a set
 * element or a map key.
 */
package model;

/** A rollout id and the variant of it that is active. Equality covers both ids. */
public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RolloutVariant)) {
            return false;
        }
        RolloutVariant other = (RolloutVariant) object;
        // Both ids must be non-null: a null in this instance throws NullPointerException from
        // equals and hashCode.
        return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId);
    }

    @Override
    public int hashCode() {
        // rolloutId's hash is XORed with 1000003, multiplied by 1000003, then XORed with
        // variantId's hash, so swapping the two ids usually changes the result.
        return (rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode();
    }

    @Override
    public String toString() {
        return "RolloutVariant{rolloutId=" + rolloutId + ", variantId=" + variantId + "}";
    }
}
