/*
 * inflate builds activity_main without a parent and keeps its root, so root and getRoot return the
 * same view. With no parent, the layout_ attributes on the layout's root element are not applied.
 */
package screen.mirrorCast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;

import screen.mirrorCast.screencast.R;

/**
 * Binds activity_main: its root is the navigation host.
 */
public final class ActivityMainBinding {
    public final View root;

    private ActivityMainBinding(View root) {
        this.root = root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return root;
    }
}
