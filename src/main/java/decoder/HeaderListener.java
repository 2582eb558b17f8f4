/*
 * ImageDecoder calls onHeaderDecoded once the image size is known and before any pixels are
 * decoded, so the target size set here fixes the output size. The bounds come in through the
 * constructor and are stored unchanged.
 */
package decoder;

import loading.LoadOptions;

/**
 * Sizes an image as its header is read: a requested width and height (both positive) scale the
 * image down to fit inside them, keeping its aspect; it is never scaled up.
 */
public class HeaderListener implements android.graphics.ImageDecoder.OnHeaderDecodedListener
{
    public final int width;
    public final int height;
    public final LoadOptions options;

    public HeaderListener(int arg0, int arg1, LoadOptions arg2)
    {
        this.width = arg0;
        this.height = arg1;
        this.options = arg2;
    }

    @Override
    public void onHeaderDecoded(android.graphics.ImageDecoder decoder, android.graphics.ImageDecoder.ImageInfo info, android.graphics.ImageDecoder.Source source)
    {
        android.util.Size size = info.getSize();
        // A non-positive bound or image side skips resizing, so the decoder keeps the image's full
        // size.
        if (width <= 0 || height <= 0 || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return;
        }
        // min with 1 prevents upscaling, and the smaller ratio keeps the aspect. For 4000x3000
        // into 1000x1000, the ratios are 0.25 and 0.333, the scale is 0.25 and the target is
        // 1000x750.
        float scale = Math.min(1f, Math.min(width / (float) size.getWidth(), height / (float) size.getHeight()));
        // max(1, …) stops a thin side from rounding to 0: 10000x1 into 100x100 gives 100x1.
        decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
    }
}
