/*
 * Inflates the crash screen layout and holds its root, restart button and close text for the
 * caller.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import screen.mirrorCast.screencast.R;

/**
 * Binds activity_crash, the crash screen: a restart button and a close text.
 */
public final class ActionState {
    public final View root;
    public final Button button;
    public final TextView textView;

    private ActionState(View root, Button button, TextView textView) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }

    public static ActionState inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_crash, null, false);
        // The findViewById results are not checked, so a layout without either id leaves that
        // field null instead of failing here.
        return new ActionState(root, root.findViewById(R.id.crash_restart), root.findViewById(R.id.crash_close));
    }

    public View getRoot() {
        return root;
    }
}
