/*
 * Converts a Resource into another object, guided by TranscodeOptions.
 */
package transcode;

import engine.Resource;
import load.TranscodeOptions;

public interface ResourceTranscoder
{

    Object transcode(Resource arg0, TranscodeOptions arg1);
}
