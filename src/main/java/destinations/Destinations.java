package destinations;

public class Destinations
{
}
