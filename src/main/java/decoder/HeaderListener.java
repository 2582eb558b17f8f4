package decoder;

import loading.LoadOptions;

public class HeaderListener implements android.graphics.ImageDecoder.OnHeaderDecodedListener
{

    public HeaderListener(int arg0, int arg1, LoadOptions arg2)
    {
        throw new UnsupportedOperationException("HeaderListener(int, int, LoadOptions) is not part of this build");
    }

    @Override
    public void onHeaderDecoded(android.graphics.ImageDecoder decoder, android.graphics.ImageDecoder.ImageInfo info, android.graphics.ImageDecoder.Source source)
    {
        throw new UnsupportedOperationException("HeaderListener.onHeaderDecoded is not part of this build");
    }
}
