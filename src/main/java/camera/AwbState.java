package camera;

public class AwbState
{
    public static Object CONVERGED;
}
