/*
 * Two public fields, a tag string and a MediaRecorder, with no behavior of its own.
 */
package recording;

import android.media.MediaRecorder;

public class ScreenRecorder
{
    public String tag;
    public MediaRecorder mediaRecorder;
}
