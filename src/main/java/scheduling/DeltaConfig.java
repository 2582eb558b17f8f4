package scheduling;

import java.util.Set;

public class DeltaConfig
{

    public DeltaConfig(Long arg0, Long arg1, Set arg2)
    {
        throw new UnsupportedOperationException("DeltaConfig(Long, Long, Set) is not part of this build");
    }
}
