/*
 * Comparator over Objects that casts both arguments to File and orders them by file name or by
 * full path, depending on a code fixed at construction.
 */
package app.sorting;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * File orderings chosen by a code; code 28 orders by file name. Other codes order by path.
 */
public final class SortComparators implements Comparator<Object> {
    public final int code;

    public SortComparators(int code) {
        this.code = code;
    }

    @Override
    public int compare(Object first, Object second) {
        File a = (File) first;
        File b = (File) second;
        // Example: with code 28, /b/a.txt sorts before /a/b.txt because a.txt comes before b.txt;
        // with any other code, /a/b.txt sorts first.
        if (code == 28) {
            return ComparisonsKt.compareValues(a.getName(), b.getName());
        }
        return ComparisonsKt.compareValues(a.getPath(), b.getPath());
    }
}
