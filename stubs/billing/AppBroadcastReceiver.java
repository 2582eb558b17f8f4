// Stand-in for Play Billing's purchase broadcast receiver: Play Billing is not served, and the app
// only passes this receiver type through to Context.registerReceiver.
package billing;

import android.content.BroadcastReceiver;

public abstract class AppBroadcastReceiver extends BroadcastReceiver {
}
