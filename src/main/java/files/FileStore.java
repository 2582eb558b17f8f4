/*
 * Stores each named value as the bytes of one file, in a directory taken from the holder's
 * payload. names lists those files, read and write move whole files, and remove deletes one. A
 * write replaces the file's previous contents completely.
 */
package files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.crashlytics.net.TypedHolder;

/**
 * One file per stored name in the store's values directory.
 */
public final class FileStore implements FileStoreRef {
    public final File directory;
    /** Values directory, and the directory a value's .bak copy goes to while it is rewritten. */
    public final File baseDir;
    public final File backupDir;

    public FileStore(TypedHolder root) {
        // The payload must be a File, or this cast throws ClassCastException.
        this.directory = (File) root.payload;
        this.baseDir = directory;
        // The backup directory sits beside the values directory, under the same parent.
        this.backupDir = new File(directory.getParentFile(), "backup");
    }

    public List<String> names() {
        List<String> names = new ArrayList<>();
        String[] list = directory.list();
        // list returns null when the directory is missing or unreadable, and that case yields an
        // empty list.
        if (list != null) {
            for (String name : list) names.add(name);
        }
        return names;
    }

    public byte[] read(String name) throws IOException {
        File file = new File(directory, name);
        // The buffer is sized from the file's length when read starts. A missing file reports
        // length 0, and the stream open then throws FileNotFoundException.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            // A single read may return fewer bytes than asked for, so the loop repeats until the
            // buffer is full.
            while (offset < bytes.length) {
                int read = in.read(bytes, offset, bytes.length - offset);
                // If the file shrank while being read, the rest of the buffer stays zero.
                if (read < 0) break;
                offset += read;
            }
        }
        return bytes;
    }

    public void write(String name, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(directory, name))) {
            out.write(bytes);
        }
    }

    public void remove(String name) {
        // delete's result is not checked, so removing a name that has no file does nothing.
        new File(directory, name).delete();
    }
}
