package app.text;

public class OptionalValue
{

    public Object isPresent()
    {
        throw new UnsupportedOperationException("OptionalValue.isPresent is not part of this build");
    }
}
