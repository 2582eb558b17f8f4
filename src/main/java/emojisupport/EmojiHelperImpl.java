/*
 * Pass-through hooks that return the input connection and key listener exactly as given.
 */
package emojisupport;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Emoji support of an edit text. No emoji library is bundled, so input passes through unchanged;
 * enabled records whether the view asked for it.
 */
public final class EmojiHelperImpl {
    /**
     * Starts true; setEnabled changes only this flag, which neither hook reads.
     */
    public boolean enabled = true;

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
