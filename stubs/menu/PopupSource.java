// Stand-in for AppCompat's SubMenuBuilder as the first commit's merged app/ui/ActionMenuPopup names it: only the called members.
package menu;

import androidx.appcompat.view.menu.MenuItemImpl;

/** A submenu: the menu item it opens from. */
public class PopupSource {
    public MenuItemImpl menuItem;
}
