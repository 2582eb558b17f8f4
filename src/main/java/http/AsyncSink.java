package http;

public class AsyncSink
{
}
