package rolloutstate;

public class RolloutEntryBuilder
{
    public Object rolloutId;
    public Object variantId;
    public Object parameterKey;
    public Object parameterValue;
    public Object templateVersion;
    public Object presenceFlags;

    public Object build()
    {
        throw new UnsupportedOperationException("RolloutEntryBuilder.build is not part of this build");
    }
}
