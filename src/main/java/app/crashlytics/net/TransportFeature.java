package app.crashlytics.net;

public class TransportFeature
{

    public Attributes getOptions()
    {
        throw new UnsupportedOperationException("TransportFeature.getOptions is not part of this build");
    }
}
