/*
 * Value key for a discovery filter that compares the service id and the account together, so equal
 * pairs land in the same hash bucket; either part may be null.
 */
package discovery;

import java.util.Objects;

/** The key of a discovery filter: the service id and the account it is for. */
public final class DiscoveryKey {
    public final String serviceId;
    public final String account;

    public DiscoveryKey(String serviceId, String account) {
        this.serviceId = serviceId;
        this.account = account;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DiscoveryKey)) {
            return false;
        }
        DiscoveryKey other = (DiscoveryKey) o;
        // Objects.equals treats two nulls as equal, so (null, "a") equals (null, "a") and hashes
        // alike through Objects.hash.
        return Objects.equals(serviceId, other.serviceId) && Objects.equals(account, other.account);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceId, account);
    }

    @Override
    public String toString() {
        return "DiscoveryKey(" + serviceId + ", " + account + ")";
    }
}
