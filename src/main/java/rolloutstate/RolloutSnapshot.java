package rolloutstate;

import java.util.HashSet;

public class RolloutSnapshot
{

    public RolloutSnapshot(HashSet arg0)
    {
        throw new UnsupportedOperationException("RolloutSnapshot(HashSet) is not part of this build");
    }
}
