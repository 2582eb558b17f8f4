/*
 * Command that carries one arbitrary Intent to the foreground service. Its equality, hash and
 * string form all come from that wrapped intent alone.
 */
package cast;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class CastIntent extends CastCommand {
    /**
     * Unparcelling goes through a CommandCreator built with kind 26, which has to read back the
     * single parcelable written by writeToParcel.
     */
    public static final Parcelable.Creator<CastIntent> CREATOR = new CommandCreator(26);
    public final Intent intent;

    public CastIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastIntent)) {
            return false;
        }
        // Intent does not override equals, so two CastIntent objects are equal only when they wrap
        // the same Intent instance.
        return Intrinsics.areEqual(this.intent, ((CastIntent) obj).intent);
    }

    public final int hashCode() {
        return this.intent.hashCode();
    }

    public final String toString() {
        return "CastIntent(intent=" + this.intent + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the intent is written, as a nested parcelable, passing the caller's flags through.
        parcel.writeParcelable(this.intent, flags);
    }
}
