package app.device;

import java.util.List;

public class RegistrarState
{

    public List getSessionNames()
    {
        throw new UnsupportedOperationException("RegistrarState.getSessionNames is not part of this build");
    }
}
