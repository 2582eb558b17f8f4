// Stand-in for AppCompatSpinner's DropdownPopup as the first commit's merged app/ui/ForwardingTouchListener names it: only the called members.
package app.ui;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

import menu.ShowableMenu;

/** A spinner's dropdown list popup. */
public class DropdownPopup extends ListPopupWindow implements ShowableMenu {
    public DropdownPopup(Context context) {
        super(context);
    }

    /** Shows the list with the spinner's text direction and alignment. */
    public void show(int textDirection, int textAlignment) {
        // Unlike AppCompatSpinner's dropdown, this neither sizes the list to its content nor
        // selects the spinner's current item.
        show();
        ListView list = getListView();
        if (list != null) {
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
        }
    }
}
