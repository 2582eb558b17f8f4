/*
 * Holds the MediaCodec instance and running flag shared by subclasses.
 */
package mediacodec;

import android.media.MediaCodec;

public abstract class CodecBase {
    public MediaCodec codec;
    public boolean running;
}
