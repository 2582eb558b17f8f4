package app.device;

public class ViewMetrics
{
}
