/*
 * Rebuilds parcelables from a Parcel by kind. The kind is fixed at construction and picks both the
 * type createFromParcel decodes and the typed array newArray returns, so one instance serves
 * exactly one type.
 */
package android.support.v4.media;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several small parcelables, selected by kind: 25 Timestamp,
 * 26 CastIntent, 27-29 the CastSignal singletons. Each reads back what its writeToParcel wrote.
 */
public final class a_2 implements Parcelable.Creator {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 25:
                // The read order must match the write order, wall time first and then elapsed
                // time, or the two values swap.
                long wallTime = parcel.readLong();
                long elapsedTime = parcel.readLong();
                return new timing.Timestamp(wallTime, elapsedTime);
            case 26:
                // The Intent is read with the class loader that loaded Intent itself.
                return new cast.CastIntent((Intent) parcel.readParcelable(Intent.class.getClassLoader()));
            case 27:
                // The int is discarded, but it must still be read so the parcel position moves
                // past what was written for the singleton. The shared instance is returned instead
                // of a new object.
                parcel.readInt();
                return cast.CastSignalD.INSTANCE;
            case 28:
                parcel.readInt();
                return cast.CastSignalE.INSTANCE;
            case 29:
                parcel.readInt();
                return cast.CastSignalF.INSTANCE;
            // A kind outside 25 to 29 fails in both methods, so a wrongly built creator is caught
            // on first use.
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.a);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.a) {
            case 25:
                return new timing.Timestamp[size];
            case 26:
                return new cast.CastIntent[size];
            case 27:
                return new cast.CastSignalD[size];
            case 28:
                return new cast.CastSignalE[size];
            case 29:
                return new cast.CastSignalF[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.a);
        }
    }
}
