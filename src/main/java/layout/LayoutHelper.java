package layout;

import android.view.View;
import android.widget.FrameLayout;

public class LayoutHelper
{

    public Object attach(View arg0, FrameLayout arg1)
    {
        throw new UnsupportedOperationException("LayoutHelper.attach is not part of this build");
    }
}
