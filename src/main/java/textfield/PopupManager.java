/*
 * Holds the dropdown field and its checkable end icon. setChecked passes the state on to the icon
 * and does nothing while no icon is attached.
 */
package textfield;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/** Keeps a dropdown field's end icon checked while its popup list is showing. */
public class PopupManager
{
    public AutoCompleteTextView autoComplete;
    public boolean wasPopupShowing;
    public Checkable endIcon;

    public void setChecked(boolean arg0)
    {
        if (endIcon != null) {
            endIcon.setChecked(arg0);
        }
    }
}
