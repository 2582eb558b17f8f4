/*
 * Builds five session types from parcels: a picks both the type createFromParcel creates and the
 * array newArray allocates, with 0 the result receiver wrapper, 1 the queue item, 2 the token, 3
 * the volume info and any other value the playback state. The two switches must stay aligned so
 * each array type matches the objects created for that kind.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class K_2 implements Parcelable.Creator {
    public final int a;

    public K_2(int type) {
        this.a = type;
    }

    @Override
    public final Object[] newArray(int i10) {
        switch (this.a) {
            case 0:
                return new MediaSessionCompat.ResultReceiverWrapper[i10];
            case 1:
                return new MediaSessionCompat.QueueItem[i10];
            case 2:
                return new MediaSessionCompat.Token[i10];
            case 3:
                return new ParcelableVolumeInfo[i10];
            default:
                return new PlaybackStateCompat[i10];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                // Reads a platform ResultReceiver through its own CREATOR and wraps it.
                MediaSessionCompat.ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper(ResultReceiver.CREATOR.createFromParcel(parcel));
                return mediaSessionCompat$ResultReceiverWrapper;
            case 1:
                return new MediaSessionCompat.QueueItem(parcel);
            case 2:
                // A null ClassLoader makes readParcelable use the default loader; the second
                // constructor argument is passed as null.
                return new MediaSessionCompat.Token(parcel.readParcelable((ClassLoader) null), null);
            case 3:
                // Fields are read in the order volumeType, audioStream, controlType, maxVolume,
                // currentVolume. The writer must use the same order, or values land in the wrong fields.
                int volumeType = parcel.readInt();
                int audioStream = parcel.readInt();
                int controlType = parcel.readInt();
                int maxVolume = parcel.readInt();
                int currentVolume = parcel.readInt();
                return new ParcelableVolumeInfo(volumeType, audioStream, controlType, maxVolume, currentVolume);
            default:
                return new PlaybackStateCompat(parcel);
        }
    }
}
