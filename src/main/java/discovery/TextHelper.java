package discovery;

public class TextHelper
{
}
