// Stand-in for ViewPager.SavedState as R8 names it: the first commit's merged app/ui/ParcelableCreator builds it with the (Parcel, ClassLoader) constructor that viewpager 1.0.0 keeps package-private, so this R8-named type sits in its package and reaches it.
package androidx.viewpager.widget;

import android.os.Parcel;

/** ViewPager's saved state (position, adapter state), read from a parcel. */
public class i_2 extends ViewPager.SavedState {
    public i_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
