package monitoring;

public interface StateMonitor
{
}
