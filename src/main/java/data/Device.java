/*
 * A value type for one device reading: battery level and its rate of change, proximity state,
 * orientation, and RAM and disk usage. Equality and hashing cover all six fields, and toString
 * lists them in declaration order. The constructor stores its arguments without checks, and every
 * field is final, so an instance never changes after it is built.
 */
package data;

import util.CaptureErrors;

public final class Device extends Metric {

    /**
     * Boxed, so it may be null; equals and hashCode treat null as a distinct value, and a null
     * level hashes as 0.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;
    public Device(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }
    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        Object self = this;
        // An identity match returns early, before any field is compared.
        if (object == self) {
            return true;
        }
        if (object instanceof Device) {
            Metric directory = (Metric) object;
            // Double.equals compares bit patterns, so two NaN levels are equal while 0.0 and -0.0
            // are not, unlike the == used for the primitive fields below.
            if (batteryLevel == null ? ((Device) directory).batteryLevel == null : this.batteryLevel.equals(((Device) directory).batteryLevel)) {
                if (batteryVelocity == ((Device) directory).batteryVelocity && proximityOn == ((Device) directory).proximityOn && orientation == ((Device) directory).orientation && this.ramUsed == ((Device) directory).ramUsed && this.diskUsed == ((Device) directory).diskUsed) {
                    return result;
                }
            }
            return false;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int levelHash = batteryLevel == null ? 0 : batteryLevel.hashCode();
        int multiplier = 1000003;
        // Each field is XORed into the running hash and then multiplied by 1000003, so the same
        // values in a different field order give a different hash.
        int hash1 = (levelHash ^ multiplier) * multiplier;
        int velocity = batteryVelocity;
        int hash2 = (hash1 ^ velocity) * multiplier;
        // Booleans hash to 1231 or 1237, the same values Boolean.hashCode uses.
        int proximityHash = this.proximityOn ? 1231 : 1237;
        int hash3 = (hash2 ^ proximityHash) * multiplier;
        int orientationValue = orientation;
        int hash4 = (hash3 ^ orientationValue) * multiplier;
        long ram = this.ramUsed;
        // A long is folded by XORing its high and low 32 bits before the cast, so usage above 2^32
        // still changes the hash.
        int hash5 = (hash4 ^ (int)(ram ^ (ram >>> 32))) * multiplier;
        long disk = this.diskUsed;
        // The last field is XORed in without a final multiply.
        return hash5 ^ (int)(disk ^ (disk >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Device{batteryLevel=")
                .append(this.batteryLevel)
                .append(", batteryVelocity=")
                .append(this.batteryVelocity)
                .append(", proximityOn=")
                .append(this.proximityOn)
                .append(", orientation=")
                .append(this.orientation)
                .append(", ramUsed=")
                .append(this.ramUsed)
                .append(", diskUsed=");
        // The builder stops after "diskUsed=", and CaptureErrors.finishWithLong is given the disk
        // value and the closing brace to finish the text.
        return CaptureErrors.finishWithLong(builder, this.diskUsed, "}");
    }
}
