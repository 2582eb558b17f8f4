package files;

import java.io.File;

public class FileAccess
{

    public Object openOutput(File arg0)
    {
        throw new UnsupportedOperationException("FileAccess.openOutput is not part of this build");
    }
}
