// Stand-in for ViewPager2's package-private SavedState under its R8 name, which the first commit's merged app/ui/ParcelableCreator builds from a parcel: only the called members.
package r1;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** ViewPager2's saved state: its recycler view id (a), current item (b) and adapter state (c), which the creator reads after the super state. */
public class o_2 extends View.BaseSavedState {
    public int a;
    public int b;
    public Parcelable c;

    public o_2(Parcel parcel, ClassLoader loader) {
        // Unlike ViewPager2's, this constructor leaves a, b and c unread.
        super(parcel, loader);
    }
}
