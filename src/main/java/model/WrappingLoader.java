package model;

public class WrappingLoader extends model.Loader
{

    public WrappingLoader(Object arg0, int arg1)
    {
        throw new UnsupportedOperationException("WrappingLoader(Object, int) is not part of this build");
    }
}
