package factories;

public class Factories
{

    public static Object create()
    {
        throw new UnsupportedOperationException("Factories.create is not part of this build");
    }
}
