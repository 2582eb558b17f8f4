// Stand-in for a saved state of an AndroidX view under its R8 name, which the first commit's merged app/ui/ParcelableCreator builds from a parcel: only the called members.
package b0;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/** A view's saved state: its super state, read back from the parcel with the given loader. */
public class f_2 extends AbsSavedState {
    public f_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
