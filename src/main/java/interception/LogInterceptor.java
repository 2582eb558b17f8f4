package interception;

import common.DatabaseCallback;

/** Sees each log before it is printed: returns it, changed or not, or null to drop it. */
public class LogInterceptor
{
    public DatabaseCallback intercept(DatabaseCallback log)
    {
        return log;
    }
}
