package engine;

public class TextHelper
{
}
