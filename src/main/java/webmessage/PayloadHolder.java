package webmessage;

public class PayloadHolder
{

    public PayloadHolder(Object arg0)
    {
        throw new UnsupportedOperationException("PayloadHolder(Object) is not part of this build");
    }
}
