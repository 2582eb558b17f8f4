/*
 * Declares a single method that exposes the implementing object as an IBinder for cross-process
 * calls.
 */
package app.ipc;

import android.os.IBinder;

public interface RemoteService
{

    IBinder asBinder();
}
