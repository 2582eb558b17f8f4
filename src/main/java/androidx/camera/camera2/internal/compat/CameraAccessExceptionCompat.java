package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

/** A camera access failure, one type for every API level. */
public class CameraAccessExceptionCompat extends Exception {
    public final int reason;

    public CameraAccessExceptionCompat(CameraAccessException cause) {
        super(cause.getMessage(), cause);
        this.reason = cause.getReason();
    }

    public static CameraAccessExceptionCompat toCameraAccessExceptionCompat(CameraAccessException cause) {
        return new CameraAccessExceptionCompat(cause);
    }
}
