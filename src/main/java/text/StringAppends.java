package text;

public class StringAppends
{
}
