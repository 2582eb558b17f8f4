package discovery;

public class ToggleListener
{

    public Object onToggled(boolean arg0)
    {
        throw new UnsupportedOperationException("ToggleListener.onToggled is not part of this build");
    }
}
