/*
 * Pairs an action URL with a button; a URL that is not a CharSequence throws ClassCastException,
 * while null passes.
 */
package message;


public class Action
{
    public CharSequence actionUrl;

    public Object button;

    public Action(Object actionUrl, Object button)
    {
        this.actionUrl = (CharSequence) actionUrl;
        this.button = button;
    }
}
