/*
 * Holds the decoder's raw data in one public, untyped field.
 */
package gifdecoder;

public class GifFrameDecoder
{
    public Object rawData;
}
