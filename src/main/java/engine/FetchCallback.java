package engine;

public class FetchCallback
{
}
