package shared;

public class TextBuilder
{
}
