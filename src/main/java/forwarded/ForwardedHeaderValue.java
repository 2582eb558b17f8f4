/*
 * Holds one parsed element of a Forwarded request header, with the host, by, for and proto
 * parameters in their own fields and any other parameters in a map. ForwardedInterceptor builds a
 * list of these for each call and stores it as a call attribute. equals, hashCode and toString all
 * use the same five fields, so two elements with equal parameters compare equal.
 */
package forwarded;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ForwardedHeaderValue {
    public final String by;
    public final String forNode;
    public final String host;
    public final Map others;
    public final String proto;

    /**
     * The arguments come in the order host, by, for, proto, which differs from the field order.
     * The map is assigned as given, so later changes to it show through others.
     */
    public ForwardedHeaderValue(String str, String str2, String str3, String str4, HashMap hashMap) {
        this.host = str;
        this.by = str2;
        this.forNode = str3;
        this.proto = str4;
        this.others = hashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardedHeaderValue)) {
            return false;
        }
        ForwardedHeaderValue other = (ForwardedHeaderValue) obj;
        if (!Objects.equals(this.host, other.host)) {
            return false;
        }
        if (!Objects.equals(this.by, other.by)) {
            return false;
        }
        if (!Objects.equals(this.forNode, other.forNode)) {
            return false;
        }
        if (!Objects.equals(this.proto, other.proto)) {
            return false;
        }
        if (!Objects.equals(this.others, other.others)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String hashCode = this.host;
        // This is the usual 31-multiplier scheme, with a null string counting as 0. For example,
        // with only host set the result is host.hashCode() * 31^4 + others.hashCode().
        int hashCode2 = (hashCode != null ? hashCode.hashCode() : 0) * 31;
        String str = this.by;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.forNode;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.proto;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        return hashCode5 + this.others.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ForwardedHeaderValue(host=");
        sb.append(this.host);
        sb.append(", by=");
        sb.append(this.by);
        // The label printed for forNode is forParam, so log output does not match the field name.
        sb.append(", forParam=");
        sb.append(this.forNode);
        sb.append(", proto=");
        sb.append(this.proto);
        sb.append(", others=");
        sb.append(this.others);
        sb.append(")");
        return sb.toString();
    }
}
