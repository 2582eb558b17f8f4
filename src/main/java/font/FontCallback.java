package font;

import android.graphics.Typeface;

public class FontCallback
{

    public void onTypefaceRetrieved(Typeface arg0)
    {
        throw new UnsupportedOperationException("FontCallback.onTypefaceRetrieved is not part of this build");
    }
}
