/*
 * Empty Binder subclass that adds no members to android.os.Binder.
 */
package app.streaming;

import android.os.Binder;

public final class LocalBinder extends Binder {
}
