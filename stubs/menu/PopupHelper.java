// Stand-in for AppCompat's menu popup helper as the first commit's merged menu pieces name it (the type of the presenter's overflow popup): only the called members.
package menu;

/** Holds a menu's popup: getPopup gives the popup it shows, or null when it has none yet. */
public interface PopupHelper {
    ShowableMenu getPopup();
}
