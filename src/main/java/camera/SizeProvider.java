/*
 * Maps a type number that starts at 1 onto ConfigType by index, so 1 selects values()[0]; 0 or any
 * number above the constant count throws ArrayIndexOutOfBoundsException.
 */
package camera;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.impl.SurfaceConfig;

/**
 * CameraX's extra-cropping quirk (camera2's ExtraCroppingQuirk) as the app's R8-merged display
 * size lookup names it: its verified resolution for a surface kind, which R8 passes as the
 * SurfaceConfig.ConfigType's ordinal plus one (1 is PRIV). Asks the real CameraX quirk.
 */
public class SizeProvider {
    public static Size lookupSize(int configType) {
        return new ExtraCroppingQuirk().getVerifiedResolution(SurfaceConfig.ConfigType.values()[configType - 1]);
    }
}
