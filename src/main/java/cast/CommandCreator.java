/*
 * One Parcelable.Creator serves four command types, chosen by the kind given at construction.
 * createFromParcel and newArray switch on the same kind, so a creator made for 27 both reads a
 * marker int and makes CastSignalD arrays.
 */
package cast;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared creator for the commands that selector values 26 to 29 name: 26 reads a CastIntent (its
 * intent), 27, 28 and 29 read the singletons D, E and F (a marker int each).
 */
public final class CommandCreator implements Parcelable.Creator {
    public final int kind;

    public CommandCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel throws NullPointerException before anything is read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        switch (kind) {
            case 26:
                return new CastIntent((Intent) parcel.readParcelable(CastIntent.class.getClassLoader()));
            case 27:
                // The int is read only to move past it; its value is ignored and the shared
                // instance is returned.
                parcel.readInt();
                return CastSignalD.INSTANCE;
            case 28:
                parcel.readInt();
                return CastSignalE.INSTANCE;
            // Any kind other than 26 to 28 lands here and is read as F.
            default:
                parcel.readInt();
                return CastSignalF.INSTANCE;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 26:
                return new CastIntent[size];
            case 27:
                return new CastSignalD[size];
            case 28:
                return new CastSignalE[size];
            default:
                return new CastSignalF[size];
        }
    }
}
