/*
 * MenuPostRunnable reaches this state through its owner's target, and sets closeImmediately to
 * true only around a single close call.
 */
package menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * A cascade of shown menus (entries, outermost first) and the handler that opens submenus after a
 * hover delay. closeImmediately is set while a menu is closed on the way to another one.
 */
public class MenuManager
{
    public Handler handler;
    public final List entries = new ArrayList();
    public boolean closeImmediately;
}
