/*
 * Declares what callers need from any message layout binding: wiring action listeners to its
 * buttons, and reaching its image view.
 */
package binding;

import action.ClickHandler;
import android.widget.ImageView;
import java.util.HashMap;

/** The views of one in-app message layout; each layout binds its own. */
public abstract class MessageBinding
{

    /** Binds the action listeners to the layout's buttons; the listener it returns fits the image once laid out, or null. */
    public abstract android.view.ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(HashMap arg0, ClickHandler arg1);

    public abstract ImageView getImageView();
}
