package device;

public class Route
{
}
