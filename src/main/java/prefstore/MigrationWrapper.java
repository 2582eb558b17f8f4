/*
 * A Function0 that asks its producer for a File on every invoke, checks that the name ends in the
 * required extension, and returns the absolute file.
 */
package prefstore;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Produces a preferences data store's file (kind 0): the file the given producer names, which must
 * have the preferences extension, made absolute.
 */
public final class MigrationWrapper implements Function0 {
    public final Function0 produceFile;
    public final int kind;

    public MigrationWrapper(Function0 produceFile, int kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        File file = (File) produceFile.invoke();
        String name = file.getName();
        // The extension is the text after the last dot. "a.preferences_pb" passes; "prefs" (no
        // dot, so the extension is empty) and "a.preferences_pb.bak" both throw.
        String extension = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        if (!extension.equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        // A relative path is resolved against the process's working directory.
        return file.getAbsoluteFile();
    }
}
