/*
 * Shares one function that turns a map entry into key=value text.
 */
package format;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Formats an annotation argument as name=value, arrays by their contents. */
public final class MapEntryFormatter {
    public static final Function1 instance = entry -> {
        Map.Entry e = (Map.Entry) entry;
        Object value = e.getValue();
        // A null value prints as "null".
        String text = String.valueOf(value);
        if (value != null && value.getClass().isArray()) {
            // Wrapping the array in a one-element array lets deepToString print nested contents;
            // the outer brackets are then cut off. For example, the int array 1, 2 first prints as
            // "[[1, 2]]" and is trimmed to "[1, 2]".
            text = Arrays.deepToString(new Object[] {value});
            text = text.substring(1, text.length() - 1);
        }
        return e.getKey() + "=" + text;
    };

    private MapEntryFormatter() {
    }
}
