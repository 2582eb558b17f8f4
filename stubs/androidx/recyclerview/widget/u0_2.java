// Stand-in for RecyclerView.SavedState as R8 names it: the first commit's merged app/ui/ParcelableCreator builds it with the (Parcel, ClassLoader) constructor that recyclerview 1.2.1 keeps package-private, so this R8-named type sits in its package and reaches it.
package androidx.recyclerview.widget;

import android.os.Parcel;

/** RecyclerView's saved state (its layout manager's state), read from a parcel. */
public class u0_2 extends RecyclerView.SavedState {
    public u0_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
