package menu;

import app.compat.ProxyTarget;

public class MenuPostRunnable
{

    public MenuPostRunnable(ProxyTarget arg0, MenuEntry arg1, MenuState arg2, MenuHolder arg3, int arg4)
    {
        throw new UnsupportedOperationException("MenuPostRunnable(ProxyTarget, MenuEntry, MenuState, MenuHolder, int) is not part of this build");
    }

    public static class MenuHolder
    {
    }
}
