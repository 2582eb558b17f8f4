/*
 * Switches the end icon between visible and gone, and does nothing while no icon is attached.
 */
package textfield;

import android.view.View;

/** Shows or hides a text field's end icon. */
public class EndIconPresenter
{
    public View endIcon;

    public void setIconVisible(boolean arg0)
    {
        if (endIcon != null) {
            // GONE, unlike INVISIBLE, also frees the icon's layout space.
            endIcon.setVisibility(arg0 ? View.VISIBLE : View.GONE);
        }
    }
}
