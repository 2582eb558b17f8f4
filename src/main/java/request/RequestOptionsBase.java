package request;

import headers.ImageUrl;

import android.graphics.drawable.Drawable;
import decode.DecodeFormat;

public class RequestOptionsBase
{

    public RequestOptionsBase as(Class<Drawable> arg0)
    {
        throw new UnsupportedOperationException("RequestOptionsBase.as is not part of this build");
    }

    public Object set(Object arg0, DecodeFormat arg1)
    {
        throw new UnsupportedOperationException("RequestOptionsBase.set is not part of this build");
    }

    public RequestOptionsBase load(ImageUrl arg0)
    {
        throw new UnsupportedOperationException("RequestOptionsBase.load is not part of this build");
    }
}
