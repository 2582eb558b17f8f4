/*
 * Orders File objects in one of two ways, chosen by the constructor argument.
 */
package app.cast.gallery;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileComparator implements Comparator {
    // 0 orders newest first, any other value orders by ascending size.
    public final int mode;

    public FileComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                File p1 = (File) obj2;
                File p2 = (File) obj;
                // The arguments are swapped, so files modified at 100 and 200 compare as
                // compareValues(200, 100), which is positive and puts the later file first.
                return ComparisonsKt.compareValues(p1.lastModified(), p2.lastModified());
            default:
                File p12 = (File) obj;
                File p22 = (File) obj2;
                return ComparisonsKt.compareValues(p12.length(), p22.length());
        }
    }
}
