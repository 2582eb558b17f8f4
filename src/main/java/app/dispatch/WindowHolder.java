/*
 * A plain holder pairing a Bar, whose only content is a Toolbar, with a Window.Callback. No logic
 * lives here.
 */
package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar-backed action bar's menu callback: the bar whose toolbar shows the menu and the
 * window callback told about panels.
 */
public class WindowHolder
{
    public Bar window;
    public Window.Callback callback;

    public static class Bar
    {
        public Toolbar toolbar;
    }
}
