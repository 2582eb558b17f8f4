/*
 * Holds one network route to a device, with an optional hardware address, IPv4, IPv6, URI and two
 * ports, plus Thrift field descriptors that number those six fields 1 to 6. A string field is
 * absent when it is null, while the int ports use the portSet flags, set only by the port setters,
 * to tell an unset port from port 0. equals, hashCode and toString all follow this presence rule,
 * so two routes match only when the same fields are present with equal values.
 */
package app.device;

import java.io.Serializable;

import hashing.HashBuilder;
import org.apache.thrift.protocol.TField;

public final class Route implements Serializable
{
    /**
     * Field ids 1 to 4 are Thrift strings (type 11), and ids 5 and 6 are 32-bit ints (type 8).
     */
    public static final TField HARDWARE_ADDR_FIELD_DESC;
    public static final TField IPV4_FIELD_DESC;
    public static final TField IPV6_FIELD_DESC;
    public static final TField SECURE_PORT_FIELD_DESC;
    public static final TField UNSECURE_PORT_FIELD_DESC;
    public static final TField URI_FIELD_DESC;
    public String hardwareAddr;
    public String ipv4;
    public String ipv6;
    /**
     * Index 0 marks unsecurePort as set and index 1 marks securePort, and both start false.
     */
    public final boolean[] portSet;
    public int securePort;
    public String uri;
    public int unsecurePort;
    
    static {
        HARDWARE_ADDR_FIELD_DESC = new TField("", (byte)11, (short)1);
        IPV4_FIELD_DESC = new TField("", (byte)11, (short)2);
        IPV6_FIELD_DESC = new TField("", (byte)11, (short)3);
        URI_FIELD_DESC = new TField("", (byte)11, (short)4);
        UNSECURE_PORT_FIELD_DESC = new TField("", (byte)8, (short)5);
        SECURE_PORT_FIELD_DESC = new TField("", (byte)8, (short)6);
    }
    
    public Route() {
        this.portSet = new boolean[2];
    }
    
    /**
     * The copy takes every field and the presence flags, and it shares the string references with
     * the source route.
     */
    public Route(final Route route) {
        this.portSet = new boolean[2];
        final boolean[] portSet = route.portSet;
        System.arraycopy(portSet, 0, this.portSet, 0, portSet.length);
        final String hardwareAddr = route.hardwareAddr;
        if (hardwareAddr != null) {
            this.hardwareAddr = hardwareAddr;
        }
        final String ipv4 = route.ipv4;
        if (ipv4 != null) {
            this.ipv4 = ipv4;
        }
        final String ipv5 = route.ipv6;
        if (ipv5 != null) {
            this.ipv6 = ipv5;
        }
        final String uri = route.uri;
        if (uri != null) {
            this.uri = uri;
        }
        // Ports are copied even when unset, and portSet decides whether they count.
        this.unsecurePort = route.unsecurePort;
        this.securePort = route.securePort;
    }
    
    public final void clearHardwareAddr() {
        this.hardwareAddr = null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof Route)) {
            return false;
        }
        final Route route = (Route)o;
        int n;
        if (this.hardwareAddr != null) {
            n = 1;
        }
        else {
            n = 0;
        }
        int n2;
        if (route.hardwareAddr != null) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        // A string field passes when both values are null, or when both are non-null and equal, so
        // null against "" fails.
        if ((n != 0 || n2 != 0) && (n == 0 || n2 == 0 || !this.hardwareAddr.equals(route.hardwareAddr))) {
            return false;
        }
        int n3;
        if (this.ipv4 != null) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        int n4;
        if (route.ipv4 != null) {
            n4 = 1;
        }
        else {
            n4 = 0;
        }
        if ((n3 != 0 || n4 != 0) && (n3 == 0 || n4 == 0 || !this.ipv4.equals(route.ipv4))) {
            return false;
        }
        int n5;
        if (this.ipv6 != null) {
            n5 = 1;
        }
        else {
            n5 = 0;
        }
        int n6;
        if (route.ipv6 != null) {
            n6 = 1;
        }
        else {
            n6 = 0;
        }
        if ((n5 != 0 || n6 != 0) && (n5 == 0 || n6 == 0 || !this.ipv6.equals(route.ipv6))) {
            return false;
        }
        int n7;
        if (this.uri != null) {
            n7 = 1;
        }
        else {
            n7 = 0;
        }
        int n8;
        if (route.uri != null) {
            n8 = 1;
        }
        else {
            n8 = 0;
        }
        if ((n7 != 0 || n8 != 0) && (n7 == 0 || n8 == 0 || !this.uri.equals(route.uri))) {
            return false;
        }
        final boolean[] portSet = this.portSet;
        final boolean b = portSet[0];
        final boolean[] portSet2 = route.portSet;
        final boolean b2 = portSet2[0];
        // Ports are compared only when both routes flag them as set, so a number left in an unset
        // port is ignored. For example, two routes with no unsecure port set still match even if
        // their unsecurePort fields hold 80 and 0.
        if ((b || b2) && (!b || !b2 || this.unsecurePort != route.unsecurePort)) {
            return false;
        }
        final boolean b3 = portSet[1];
        final boolean b4 = portSet2[1];
        return (!b3 && !b4) || (b3 && b4 && this.securePort == route.securePort);
    }
    
    @Override
    public final int hashCode() {
        // A presence flag is added before each value, mirroring equals so that equal routes hash
        // alike, and the result is read from the builder's hash field.
        final HashBuilder hashBuilder = new HashBuilder();
        boolean b;
        if (this.hardwareAddr != null) {
            b = true;
        }
        else {
            b = false;
        }
        hashBuilder.putBoolean(b);
        if (b) {
            hashBuilder.putObject(this.hardwareAddr);
        }
        boolean b2;
        if (this.ipv4 != null) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        hashBuilder.putBoolean(b2);
        if (b2) {
            hashBuilder.putObject(this.ipv4);
        }
        boolean b3;
        if (this.ipv6 != null) {
            b3 = true;
        }
        else {
            b3 = false;
        }
        hashBuilder.putBoolean(b3);
        if (b3) {
            hashBuilder.putObject(this.ipv6);
        }
        boolean b4;
        if (this.uri != null) {
            b4 = true;
        }
        else {
            b4 = false;
        }
        hashBuilder.putBoolean(b4);
        if (b4) {
            hashBuilder.putObject(this.uri);
        }
        // An unset port adds only its false flag, which keeps the leftover number out of the hash,
        // as equals does.
        final boolean b5 = this.portSet[0];
        hashBuilder.putBoolean(b5);
        if (b5) {
            hashBuilder.putInt(this.unsecurePort);
        }
        final boolean b6 = this.portSet[1];
        hashBuilder.putBoolean(b6);
        if (b6) {
            hashBuilder.putInt(this.securePort);
        }
        return hashBuilder.hash;
    }
    
    /**
     * Setting ipv4 or ipv6 to null marks that field absent, and no flag is involved.
     */
    public final void setIpv4(final String ipv4) {
        this.ipv4 = ipv4;
    }
    
    public final void setIpv6(final String ipv6) {
        this.ipv6 = ipv6;
    }
    
    /**
     * This also marks the port as present, and nothing shown here clears that flag again.
     */
    public final void setSecurePort(final int securePort) {
        this.securePort = securePort;
        this.portSet[1] = true;
    }
    
    public final void setUnsecurePort(final int unsecurePort) {
        this.unsecurePort = unsecurePort;
        this.portSet[0] = true;
    }
    
    @Override
    public final String toString() {
        // b2 stays true until a field has been written, so a comma goes only between fields. For
        // example, ipv4 "a" with unsecurePort 80 gives Route(ipv4:a, unsecurePort:80).
        final StringBuffer sb = new StringBuffer("Route(");
        final String hardwareAddr = this.hardwareAddr;
        boolean b2;
        if (hardwareAddr != null) {
            sb.append("hardwareAddr:");
            final String hardwareAddr2 = this.hardwareAddr;
            if (hardwareAddr2 == null) {
                sb.append("null");
            }
            else {
                sb.append(hardwareAddr2);
            }
            b2 = false;
        }
        else {
            b2 = true;
        }
        if (this.ipv4 != null) {
            if (!b2) {
                sb.append(", ");
            }
            sb.append("ipv4:");
            final String ipv4 = this.ipv4;
            if (ipv4 == null) {
                sb.append("null");
            }
            else {
                sb.append(ipv4);
            }
            b2 = false;
        }
        if (this.ipv6 != null) {
            if (!b2) {
                sb.append(", ");
            }
            sb.append("ipv6:");
            final String ipv5 = this.ipv6;
            if (ipv5 == null) {
                sb.append("null");
            }
            else {
                sb.append(ipv5);
            }
            b2 = false;
        }
        if (this.uri != null) {
            if (!b2) {
                sb.append(", ");
            }
            sb.append("uri:");
            final String uri = this.uri;
            if (uri == null) {
                sb.append("null");
            }
            else {
                sb.append(uri);
            }
            b2 = false;
        }
        // b3 carries the same first-field state on to securePort.
        boolean b3 = b2;
        if (this.portSet[0]) {
            if (!b2) {
                sb.append(", ");
            }
            sb.append("unsecurePort:");
            sb.append(this.unsecurePort);
            b3 = false;
        }
        if (this.portSet[1]) {
            if (!b3) {
                sb.append(", ");
            }
            sb.append("securePort:");
            sb.append(this.securePort);
        }
        return sb.append(")").toString();
    }
}
