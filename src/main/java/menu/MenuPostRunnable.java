/*
 * Acts on the MenuManager held as its owner's target, first closing next and then opening the
 * hovered item's submenu.
 */
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.compat.ProxyTarget;

/**
 * Runs after the hover delay: closes the menu shown after the hovered one, then opens the hovered
 * item's submenu when it has an enabled one.
 */
public class MenuPostRunnable implements Runnable
{
    public final ProxyTarget owner;
    public final MenuEntry next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public MenuPostRunnable(ProxyTarget owner, MenuEntry next, MenuItem item, MenuBuilder menu, int kind)
    {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run()
    {
        // owner.target must be a MenuManager, or the cast throws ClassCastException.
        MenuManager manager = (MenuManager) owner.target;
        if (next != null) {
            // The flag is true only while next closes, so code reacting to that close can tell it
            // apart from other closes.
            manager.closeImmediately = true;
            next.menuHolder.close(false);
            manager.closeImmediately = false;
        }
        // A disabled item, or one with no submenu, leaves the menus as they are.
        if (item.isEnabled() && item.hasSubMenu()) {
            // Flag 4 keeps the menus open while the submenu is shown.
            menu.performItemAction(item, 4);
        }
    }
}
