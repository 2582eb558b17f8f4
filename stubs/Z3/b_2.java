// Stand-in for a saved state of a Material view under its R8 name, which the first commit's merged app/ui/ParcelableCreator builds from a parcel: only the called members.
package Z3;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/** A view's saved state: its super state, read back from the parcel with the given loader. */
public class b_2 extends AbsSavedState {
    public b_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
