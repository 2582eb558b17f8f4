package decoder;

import loading.LoadOptions;

public class HeaderListener
{

    public HeaderListener(int arg0, int arg1, LoadOptions arg2)
    {
        throw new UnsupportedOperationException("HeaderListener(int, int, LoadOptions) is not part of this build");
    }
}
