/*
 * A Glide RequestListener that logs whether a download succeeded or failed. It keeps the message
 * and a tracker but never reads them.
 */
package display;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import message.InAppMessage;

/** Logs the outcome of a message image download; Glide still delivers the result to the target. */
public class ImageRequestListener implements RequestListener<Drawable>
{
    public final InAppMessage message;
    public final Object tracker;

    public ImageRequestListener(InAppMessage arg0, Object arg1)
    {
        this.message = arg0;
        this.tracker = arg1;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
    {
        // A null exception is logged with the message text "null".
        Log.i("FIAM.Display", "Image Downloading  Error : " + (e != null ? e.getMessage() : null));
        // Returning false lets Glide go on to the target's own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
    {
        Log.i("FIAM.Display", "Image Downloading  Success : " + model);
        return false;
    }
}
