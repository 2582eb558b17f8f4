/*
 * Shows a short toast on the player fragment's context: kind 0 reports that streaming started, and
 * any other kind reports that it stopped. As a Runnable, it can be posted to a handler or run
 * directly.
 */
package app.cast.gallery;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final MainPlayerFragment owner;

    public ToastRunnable(MainPlayerFragment mainPlayerFragment, int i) {
        this.kind = i;
        this.owner = mainPlayerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MainPlayerFragment mainPlayerFragment = this.owner;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached when
                // this runs; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(mainPlayerFragment.requireContext(), mainPlayerFragment.getString(R.string.streaming_started), 0).show();
                return;
            default:
                MainPlayerFragment mainPlayerFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(mainPlayerFragment2, "this$0");
                Toast.makeText(mainPlayerFragment2.requireContext(), mainPlayerFragment2.getString(R.string.streaming_stopped), 0).show();
                return;
        }
    }
}
