package audio;

public class ApiHolder
{

    public ApiHolder(int arg0)
    {
        throw new UnsupportedOperationException("ApiHolder(int) is not part of this build");
    }
}
