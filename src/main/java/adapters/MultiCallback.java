package adapters;

public class MultiCallback
{
}
