package gifdecoder;

public class GifFrameDecoder
{
}
