/*
 * Static helper that names an id, falling back to the id's decimal text.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceNames {

    /**
     * The resource name of id, or the id as a number when it names no resource (ids up to
     * 0x00FFFFFF are plain numbers, not resources).
     */
    public static String getDisplayName(Context context, int id) {
        // Example: id 5 returns "5" with no lookup. An id above the cutoff that matches no
        // resource also returns its digits.
        if (id <= 0x00FFFFFF) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
