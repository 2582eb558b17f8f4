/*
 * Holds one capture job's settings as immutable fields, all set at once in the constructor: four
 * capture targets, a format, a size and the pool object the job belongs to.
 */
package capture;

import targets.CaptureTarget;

/**
 * One capture job made by the bundle's pool: its four targets, the format and size it captures
 * at, and the pool it returns to when done.
 */
public final class CaptureConfig {
    public final CaptureTarget target1;
    public final CaptureTarget target2;
    public final CaptureTarget target3;
    public final CaptureTarget target4;
    public final CaptureFormat format;
    public final CaptureSize size;
    /**
     * Kept as a plain Object, so users must cast it to the pool type they expect.
     */
    public final Object pool;

    public CaptureConfig(CaptureTarget target1, CaptureTarget target2, CaptureTarget target3, CaptureTarget target4,
            CaptureFormat format, CaptureSize size, Object pool) {
        this.target1 = target1;
        this.target2 = target2;
        this.target3 = target3;
        this.target4 = target4;
        this.format = format;
        this.size = size;
        this.pool = pool;
    }
}
