package menu;

import android.os.Handler;

public class MenuManager
{
    public Handler handler;
    public java.util.Map entries;
}
