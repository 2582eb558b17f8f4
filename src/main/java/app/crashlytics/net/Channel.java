/*
 * Abstract base that obliges every channel factory to supply a name.
 */
package app.crashlytics.net;

/** WhisperLink's communication channel factory: its channel id. The platform's channels are not rebuilt here. */
public abstract class Channel
{

    public abstract String getName();
}
