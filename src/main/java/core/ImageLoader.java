/*
 * Computes byte factors by repeated multiplication and rejects units outside 1 to 5.
 */
package core;

/** Storage unit factors: unit 1 is terabytes, then gigabytes, megabytes, kilobytes, 5 is bytes. */
public final class ImageLoader {
    private ImageLoader() {}

    /** Bytes in one of the given unit (1 = TB ... 5 = B). */
    public static long scaleFactor(int unit) {
        if (unit < 1 || unit > 5) {
            throw new IllegalArgumentException("Unknown storage unit " + unit);
        }
        long factor = 1L;
        // Multiplies by 1024 once for each step below 5; for example, unit 3 gives 1024 × 1024 =
        // 1,048,576.
        for (int i = unit; i < 5; i++) {
            factor *= 1024L;
        }
        return factor;
    }
}
