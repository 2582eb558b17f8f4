package app.nullability;

import app.ipc.LABLE;
import app.ipc.anyNotNull;

public class NullabilityInfo
{

    public NullabilityInfo(Object arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("NullabilityInfo(anyNotNull[...]LABLE, boolean) is not part of this build");
    }
}
