package model;

public class SimpleLoader extends model.Loader
{

    public SimpleLoader(int arg0)
    {
        throw new UnsupportedOperationException("SimpleLoader(int) is not part of this build");
    }
}
