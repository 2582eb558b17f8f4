package binding;

import action.ClickHandler;
import android.widget.ImageView;
import java.util.HashMap;

public class MessageBinding
{

    public android.view.ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(HashMap arg0, ClickHandler arg1)
    {
        throw new UnsupportedOperationException("MessageBinding.createLayoutListener is not part of this build");
    }

    public ImageView getImageView()
    {
        throw new UnsupportedOperationException("MessageBinding.getImageView is not part of this build");
    }
}
