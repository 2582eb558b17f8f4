package textfield;

public class PopupManager
{
}
