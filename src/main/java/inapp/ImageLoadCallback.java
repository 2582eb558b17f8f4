package inapp;

import android.app.Activity;
import binding.MessageBinding;

public class ImageLoadCallback
{
    public Object imageView;

    public ImageLoadCallback(MessageDisplay arg0, MessageBinding arg1, Activity arg2, Object arg3)
    {
        throw new UnsupportedOperationException("ImageLoadCallback(MessageDisplay, MessageBinding, Activity, Object) is not part of this build");
    }

    public void display()
    {
        throw new UnsupportedOperationException("ImageLoadCallback.display is not part of this build");
    }

}
