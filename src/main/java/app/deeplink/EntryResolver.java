package app.deeplink;

public class EntryResolver
{

    public DeepLinkEntry resolve(DeepLinkEntry arg0, Object arg1)
    {
        throw new UnsupportedOperationException("EntryResolver.resolve is not part of this build");
    }
}
