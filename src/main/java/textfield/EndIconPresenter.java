package textfield;

public class EndIconPresenter
{

    public void setIconVisible(boolean arg0)
    {
        throw new UnsupportedOperationException("EndIconPresenter.setIconVisible is not part of this build");
    }
}
