package message;


public class Action
{
    public CharSequence actionUrl;

    public Action(Object arg0, Object arg1)
    {
        throw new UnsupportedOperationException("Action(Object, Object) is not part of this build");
    }
}
