package animation;

public class Interpolation
{
}
