/*
 * Holds the MenuBuilder of one shown menu in a public mutable field.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One menu shown in a cascade of menus.
 */
public class MenuEntry
{
    public MenuBuilder menuHolder;
}
