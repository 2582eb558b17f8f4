package camera;

public class AeState
{
    public static Object CONVERGED;
}
