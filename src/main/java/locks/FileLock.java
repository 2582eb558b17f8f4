package locks;

import java.io.File;

public class FileLock
{

    public FileLock(File arg0)
    {
        throw new UnsupportedOperationException("FileLock(File) is not part of this build");
    }
}
