/*
 * Parcelable creator shared by CastSignalH, CastSignalI and CastSignalJ, with the kind field
 * choosing among them. createFromParcel reads and discards the one int that each of those classes
 * writes, then returns that class's singleton. Because of this, unparcelling creates no new
 * command objects.
 */
package cast;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignalCreator implements Parcelable.Creator {
    /**
     * Set once at construction: 0 maps to H, 1 to I, and every other value to J.
     */
    public final int kind;

    public SignalCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Example: with kind 1, the int 1 written by CastSignalI is read and CastSignalI.INSTANCE
        // is returned. A kind of 5 falls to the default branch and yields CastSignalJ.INSTANCE.
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The read advances the parcel past the single int the writer stored, so data
                    // after it stays aligned.
                    parcel.readInt();
                    return CastSignalH.INSTANCE;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return CastSignalI.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return CastSignalJ.INSTANCE;
                }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array's element type follows the same kind mapping, so it matches the class this
        // creator returns.
        switch (kind) {
            case 0:
                return new CastSignalH[size];
            case 1:
                return new CastSignalI[size];
            default:
                return new CastSignalJ[size];
        }
    }
}
