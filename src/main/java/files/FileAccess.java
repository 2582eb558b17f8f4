package files;

import java.io.File;

public class FileAccess
{

    public output.FileOutput openOutput(File arg0) throws java.io.FileNotFoundException
    {
        throw new UnsupportedOperationException("FileAccess.openOutput is not part of this build");
    }
}
