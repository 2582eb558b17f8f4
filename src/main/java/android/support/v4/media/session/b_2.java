/*
 * IInterface declaring seven calls that carry session data: metadata, volume info, extras, queue,
 * title, playback state, and a no-argument c(). Five declare RemoteException; i and k do not.
 */
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;

public interface b_2 extends IInterface {
    void c() throws RemoteException;

    void d(MediaMetadataCompat metadata) throws RemoteException;

    void f(ParcelableVolumeInfo volumeInfo) throws RemoteException;

    void h(Bundle extras) throws RemoteException;

    void i(ArrayList queue);

    void k(CharSequence title);

    void l(PlaybackStateCompat state) throws RemoteException;
}
