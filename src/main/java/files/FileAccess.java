/*
 * Opens files for writing and wraps each stream in a FileOutput subclass that keeps the stream in
 * a public field.
 */
package files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** The plain file system a disk cache writes through. */
public class FileAccess
{

    /** Opens the file for writing from its start, making its folders first. */
    public output.FileOutput openOutput(File arg0) throws FileNotFoundException
    {
        File parent = arg0.getParentFile();
        // A bare file name has no parent, so no folders are made. If folders cannot be created,
        // the stream open below throws FileNotFoundException.
        if (parent != null) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file, so writing always starts from an empty
        // file.
        return new StreamOutput(new FileOutputStream(arg0));
    }

    /** A file output writing to an open stream. */
    public static class StreamOutput extends output.FileOutput
    {
        public final FileOutputStream stream;

        public StreamOutput(FileOutputStream stream)
        {
            this.stream = stream;
        }
    }
}
