package widget;

public class TabItemView
{
}
