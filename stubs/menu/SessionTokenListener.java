// Stand-in for AppCompat's MenuPopup (the popup a MenuPopupHelper shows) as the first commit's merged menu pieces name it: only the called members.
package menu;

import android.support.v4.media.session.F_2;

/** A menu's popup, which tells the presenter callback when its menu closes. */
public interface SessionTokenListener extends ShowableMenu {
    void setCallback(F_2 callback);
}
