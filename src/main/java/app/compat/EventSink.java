package app.compat;

public class EventSink
{
}
