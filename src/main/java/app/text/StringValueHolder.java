package app.text;

public class StringValueHolder
{

    public StringValueHolder(int arg0, int arg1)
    {
        throw new UnsupportedOperationException("StringValueHolder(int, int) is not part of this build");
    }
}
