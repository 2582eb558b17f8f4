// Stand-in for Firebase In-App Messaging's message view wrapper (Firebase is not served).
package slots;

import android.view.View;
import android.view.ViewGroup;

import display.FiamDisplayConfig;

public abstract class FiamSlot {
    public final FiamDisplayConfig config;
    public final ViewGroup rootView;

    protected FiamSlot(FiamDisplayConfig config, ViewGroup rootView) {
        this.config = config;
        this.rootView = rootView;
    }

    public FiamDisplayConfig getConfig() {
        return config;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    /** The view a swipe or touch dismisses; the whole message unless a kind says otherwise. */
    public View getDismissView() {
        return rootView;
    }
}
