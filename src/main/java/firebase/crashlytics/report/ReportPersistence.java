/*
 * Gathers report files from three folder fields of the file store into one list, and reads a
 * single report file as UTF-8 text. The settings controller and session state are kept in fields
 * for the owner.
 */
package firebase.crashlytics.report;

import common.SessionState;

import settings.SettingsController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Finalized reports on disk: the priority, native and normal report folders of the file store. */
public final class ReportPersistence {
    public final ActionState fileStore;
    public final SettingsController settingsController;
    public final SessionState sessionState;

    public ReportPersistence(ActionState fileStore, SettingsController settingsController, SessionState sessionState) {
        this.fileStore = fileStore;
        this.settingsController = settingsController;
        this.sessionState = sessionState;
    }

    /** Every report file, newest first: priority reports, then native, then normal ones. */
    public ArrayList loadReportFiles() {
        ArrayList<File> files = new ArrayList<>();
        // The folders are read in the order fifth, sixth, fourth. All files of one folder come
        // before any file of the next.
        for (Object folder : new Object[]{fileStore.fifth, fileStore.sixth, fileStore.fourth}) {
            // A field that is not a File, or a folder that is missing or unreadable, adds no
            // files.
            File[] found = folder instanceof File ? ((File) folder).listFiles() : null;
            if (found != null) {
                ArrayList<File> sorted = new ArrayList<>(Arrays.asList(found));
                // Sorts names in descending string order, comparing one character at a time. So
                // "b" comes before "a", and "9" comes before "10".
                Collections.sort(sorted, (a, b) -> b.getName().compareTo(a.getName()));
                files.addAll(sorted);
            }
        }
        return files;
    }

    public static String readTextFile(File file) throws IOException {
        // Reads the whole file into memory at once; decoding as UTF-8 replaces any malformed
        // bytes.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
