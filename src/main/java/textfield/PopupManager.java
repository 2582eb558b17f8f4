package textfield;

public class PopupManager
{
    public boolean autoComplete;
    public Object wasPopupShowing;

    public void setChecked(boolean arg0)
    {
        throw new UnsupportedOperationException("PopupManager.setChecked is not part of this build");
    }
}
