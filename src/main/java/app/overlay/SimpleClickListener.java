/*
 * Click listener whose action code picks the behavior: 1 runs the callback stored in
 * MainFragment.callback, and every other code does nothing. The callback is read at click time, so
 * a later replacement takes effect.
 */
package app.overlay;

import android.view.View;

import app.cast.gallery.MainActionSupplier;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;

public final class SimpleClickListener implements View.OnClickListener {
    public final int action;

    public SimpleClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                break;
            }
            case 1: {
                MainActionSupplier bannerClickAction = MainFragment.callback;
                // A null callback makes the click do nothing.
                if (bannerClickAction != null) {
                    bannerClickAction.invoke();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
