// Stand-in for Material bottom sheet (its dialog's fields are private) internals the first commit's merged pieces call: only the called members.
package sheets;

import java.util.ArrayList;

/** A bottom sheet's behavior: W holds its registered sheet callbacks. */
public final class SheetBehavior {
    public final ArrayList<Object> W = new ArrayList<>();
}
