/*
 * Checks the WhisperLink signing helpers against the JDK: the HMAC signature must match Mac's
 * HmacSHA256 in java.util.Base64 form, and the hand-rolled encoder must match java.util.Base64
 * byte for byte.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import transport.EncryptionUtil;

/**
 * WhisperLink signs with HMAC-SHA256 and its own Base64 (Thrift's chunk encoder plus padding): the
 * signature must be the standard Base64 of the standard HMAC, for every padding length.
 */
public class WhisperLinkSigningTest {
    @Test
    public void signatureIsStandardBase64OfHmacSha256() throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[8], "HmacSHA256"));
        String text = "uuid-1234:amzn.thin.pl";
        // The expected value is computed by the JDK at run time, not kept as a stored string.
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, EncryptionUtil.hmacSha256(text));
        // Lengths 3, 4, 5 and 7 need 0, 2, 1 and 2 padding characters; the last array also holds
        // negative bytes, which must encode as unsigned values.
        for (byte[] bytes : new byte[][] {{1, 2, 3}, {1, 2, 3, 4}, {1, 2, 3, 4, 5}, {-1, -128, 127, 0, 64, 33, 7}}) {
            assertEquals(Base64.getEncoder().encodeToString(bytes), EncryptionUtil.encodeBase64(bytes));
        }
    }
}
