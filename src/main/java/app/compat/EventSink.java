package app.compat;

public interface EventSink
{
}
