package textfield;

public class EndIconPresenter
{
}
