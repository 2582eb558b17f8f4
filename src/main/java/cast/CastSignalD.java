/*
 * Command with no payload, exposed as a singleton. The static block creates INSTANCE and a
 * CommandCreator of kind 27 to rebuild it from a parcel.
 */
package cast;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CastSignalD extends CastCommand {
    public static final CastSignalD INSTANCE;
    public static final Parcelable.Creator<CastSignalD> CREATOR;

    static {
        CastSignalD castSignalD = new CastSignalD();
        INSTANCE = castSignalD;
        CREATOR = new CommandCreator(27);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The payload is just the int 1, because the object has no fields to save. The creator on
        // the read side has to consume this value.
        parcel.writeInt(1);
    }
}
