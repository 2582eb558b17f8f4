/*
 * Shared constants for a 320x240 preview size and default PreviewOptions. Each instance also looks
 * up its own RegistrarState from the feature registry when it is created.
 */
package app.camera;

import android.util.Size;

import options.PreviewOptions;

import quirk.FeatureRegistry;
import quirk.RegistrarState;

public final class PreviewConfig {
    public static final Size previewSize = new Size(320, 240);
    public static final PreviewOptions defaultConfig = new PreviewOptions(false);
    public final RegistrarState cameraService = (RegistrarState) FeatureRegistry.instance.get(RegistrarState.class);
}
