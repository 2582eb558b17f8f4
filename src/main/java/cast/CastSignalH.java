/*
 * Command with no payload, exposed as a singleton. Its CREATOR is SignalCreator kind 0, which
 * reads the written int and returns INSTANCE, so unparcelling yields this same object.
 */
package cast;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CastSignalH extends CastCommand {
    public static final CastSignalH INSTANCE;
    public static final Parcelable.Creator<CastSignalH> CREATOR;

    static {
        CastSignalH castSignalH = new CastSignalH();
        INSTANCE = castSignalH;
        CREATOR = new SignalCreator(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes the single int that SignalCreator kind 0 reads and discards, keeping the writer
        // and reader in step.
        parcel.writeInt(1);
    }
}
