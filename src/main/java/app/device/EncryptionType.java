/*
 * Defines an int-valued enumeration of encryption modes as shared constants with fixed numbers.
 * findByName maps a constant's exact name to that shared instance, and getValue exposes the number
 * through ValueEnum.
 */
package app.device;

import java.io.Serializable;

import rpc.ValueEnum;

public final class EncryptionType implements ValueEnum, Serializable
{
    public static final EncryptionType AUTHENTICATED;
    public static final EncryptionType AUTHENTICATED_EXTERNAL_ENCRYPTION;
    public static final EncryptionType EXTERNAL_ENCRYPTION;
    public static final EncryptionType INTERNAL_ENCRYPTION;
    public static final EncryptionType NO_ENCRYPTION;
    public static final EncryptionType SERVICE_ENCRYPTION;
    public final int value;
    
    static {
        NO_ENCRYPTION = new EncryptionType(0);
        EXTERNAL_ENCRYPTION = new EncryptionType(1);
        SERVICE_ENCRYPTION = new EncryptionType(2);
        INTERNAL_ENCRYPTION = new EncryptionType(4);
        AUTHENTICATED = new EncryptionType(8);
        // The value 9 equals AUTHENTICATED's 8 plus EXTERNAL_ENCRYPTION's 1.
        AUTHENTICATED_EXTERNAL_ENCRYPTION = new EncryptionType(9);
    }
    
    /**
     * The constructor is public, so instances other than the six constants can exist, and each one
     * is a distinct object even when it has the same value.
     */
    public EncryptionType(final int value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown name or null returns null, since equals is
     * called on the literal and not on the argument.
     */
    public static EncryptionType findByName(final String name) {
        if ("NO_ENCRYPTION".equals(name)) {
            return EncryptionType.NO_ENCRYPTION;
        }
        if ("EXTERNAL_ENCRYPTION".equals(name)) {
            return EncryptionType.EXTERNAL_ENCRYPTION;
        }
        if ("SERVICE_ENCRYPTION".equals(name)) {
            return EncryptionType.SERVICE_ENCRYPTION;
        }
        if ("INTERNAL_ENCRYPTION".equals(name)) {
            return EncryptionType.INTERNAL_ENCRYPTION;
        }
        if ("AUTHENTICATED".equals(name)) {
            return EncryptionType.AUTHENTICATED;
        }
        if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(name)) {
            return EncryptionType.AUTHENTICATED_EXTERNAL_ENCRYPTION;
        }
        return null;
    }
    
    @Override
    public final int getValue() {
        return this.value;
    }
}
