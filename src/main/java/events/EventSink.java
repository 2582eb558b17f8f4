package events;

public interface EventSink
{
}
