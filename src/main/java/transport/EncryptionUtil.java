/*
 * Supplies a process-wide SecureRandom and a Base64 encoder, and builds HMAC-SHA256 signatures on
 * top of them. hmacSha256 feeds the UTF-8 bytes of its input to a Mac and returns the digest
 * through encodeBase64, which walks the input in three-byte groups via encodeChunk and then
 * appends '=' padding. signOrFallback wraps this so callers get a string even when the Mac cannot
 * be built.
 */
package transport;


import com.amazon.whisperlink.transport.EncryptionException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class EncryptionUtil {

    public static SecureRandom secureRandom;

    static {
        char[] base64Chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        int[] base64DecodeTable = new int['z' + 1];
        for (int i = 0; i < base64Chars.length; ++i) {
            base64DecodeTable[base64Chars[i]] = i;
        }
        // NativePRNG is tried first, then SHA1PRNG, then the platform default, so secureRandom is
        // never left null after class initialisation.
        try {
            secureRandom = SecureRandom.getInstance("NativePRNG");
        } catch (NoSuchAlgorithmException e) {
            LogFacade.warn("EncryptionUtil", "No random generator algorithm NativePRNG available, fall back to SHA1PRNG", null);
            try {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException e1) {
                LogFacade.error("EncryptionUtil", "No default random generator algorithm SHA1PRNG, security may be compromised", null);
                secureRandom = new SecureRandom();
            }
        }
    }

    /**
     * Precondition: bytes must be non-empty, because the final encodeChunk call always reads
     * src[readPos]. Example with 5 bytes: remainder 2, padding 1 and totalChunks 8, so 7
     * characters are written and one '=' is appended.
     */
    public static String encodeBase64(final byte[] bytes) {
        int remainder = bytes.length % 3;
        int paddingLength = remainder != 0 ? 3 - remainder : 0;
        int totalChunks = (int) (Math.ceil((double) bytes.length / 3.0) * 4.0);
        byte[] encodedBytes = new byte[totalChunks - paddingLength];
        int readPos = 0;
        int writePos = 0;
        // Stopping at length - 3 leaves the last one to three bytes for the call below; with 6
        // bytes the loop runs once and the tail is a full 3-byte group.
        while (readPos < bytes.length - 3) {
            encodeChunk(bytes, readPos, 3, encodedBytes, writePos);
            readPos += 3;
            writePos += 4;
        }
        encodeChunk(bytes, readPos, bytes.length - readPos, encodedBytes, writePos);
        try {
            // Returns null only if the UTF8 charset is missing.
            return new String(encodedBytes, "UTF8") + "==".substring(0, paddingLength);
        } catch (UnsupportedEncodingException e) {
            LogFacade.error("EncryptionUtil", e.toString(), null);
            return null;
        }
    }

    public static String hmacSha256(final String data) throws EncryptionException {
        String input = data;
        byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        SecretKeySpec key = new SecretKeySpec(keyBytes, "HmacSHA256");
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e) {
            throw new EncryptionException(e);
        }
        try {
            mac.init(key);
        } catch (InvalidKeyException e) {
            throw new EncryptionException(e);
        }
        // A null input is not an error: the digest then covers an empty message.
        if (null != input) {
            try {
                mac.update(input.getBytes("UTF-8"));
            } catch (IllegalStateException e) {
                throw new EncryptionException(e);
            } catch (UnsupportedEncodingException e) {
                throw new EncryptionException(e);
            }
        }
        // The 32-byte digest encodes to 43 characters plus one '=', 44 in all.
        byte[] finalBytes = mac.doFinal();
        return encodeBase64(finalBytes);
    }

    public static String signOrFallback(String data) {
        try {
            return hmacSha256(data);
        } catch (EncryptionException e) {
            // The fallback is the Base64 of the decimal text of a random long, so its value no
            // longer depends on data.
            long randomBytes = secureRandom.nextLong();
            return encodeBase64(String.valueOf(randomBytes).getBytes());
        }
    }

    private static final byte[] BASE64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    /**
     * Base64-encodes len (1 to 3) bytes of src from srcOff into len + 1 characters of dst at
     * dstOff, without padding (as Thrift's TBase64Utils.encode does).
     */
    private static void encodeChunk(final byte[] src, final int srcOff, final int len, final byte[] dst, final int dstOff) {
        // The masks discard the sign bits that >> drags in from negative bytes, keeping every
        // index inside the 64-entry table.
        dst[dstOff] = BASE64[(src[srcOff] >> 2) & 0x3F];
        if (len == 3) {
            dst[dstOff + 1] = BASE64[((src[srcOff] << 4) & 0x30) | ((src[srcOff + 1] >> 4) & 0x0F)];
            dst[dstOff + 2] = BASE64[((src[srcOff + 1] << 2) & 0x3C) | ((src[srcOff + 2] >> 6) & 0x03)];
            dst[dstOff + 3] = BASE64[src[srcOff + 2] & 0x3F];
        } else if (len == 2) {
            dst[dstOff + 1] = BASE64[((src[srcOff] << 4) & 0x30) | ((src[srcOff + 1] >> 4) & 0x0F)];
            dst[dstOff + 2] = BASE64[(src[srcOff + 1] << 2) & 0x3C];
        } else if (len == 1) {
            dst[dstOff + 1] = BASE64[(src[srcOff] << 4) & 0x30];
        }
    }
}
