/*
 * A Runnable carrying a kind, an owning AppComponent and a message text.
 */
package handlers;

import android.util.Log;

import app.compat.AppComponent;

/**
 * A message text handed over to the handler's thread; kind 3 reports it in the log there.
 */
public class PostedMessage implements Runnable
{
    public final int kind;
    public final AppComponent owner;
    public final String text;

    public PostedMessage(int kind, AppComponent owner, String text)
    {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run()
    {
        // run logs the text at info level under the tag PostedMessage; it reads neither kind nor
        // owner.
        Log.i("PostedMessage", text);
    }
}
