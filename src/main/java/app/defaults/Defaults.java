/*
 * Holds one shared default CameraHelper, built once from the arguments 5 and 0.
 */
package app.defaults;

import app.camera.CameraHelper;

public abstract class Defaults {
    public static final CameraHelper DEFAULT_RANGE = new CameraHelper(5, 0);
}
