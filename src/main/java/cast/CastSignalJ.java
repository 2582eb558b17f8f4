/*
 * Command with no payload, exposed as a singleton. Its CREATOR is SignalCreator kind 2, which
 * reads the written int and returns INSTANCE, so unparcelling yields this same object.
 */
package cast;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CastSignalJ extends CastCommand {
    public static final CastSignalJ INSTANCE;
    public static final Parcelable.Creator<CastSignalJ> CREATOR;

    static {
        CastSignalJ castSignalJ = new CastSignalJ();
        INSTANCE = castSignalJ;
        CREATOR = new SignalCreator(2);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the single int that SignalCreator falls through to for kind 2, where it is read
        // and discarded.
        parcel.writeInt(1);
    }
}
