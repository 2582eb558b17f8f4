/*
 * Ties an EditText to its own EmojiHelperImpl, which is created fresh for each helper and stored
 * as an Object.
 */
package emoji;

import android.widget.EditText;

import emojisupport.EmojiHelperImpl;

/** Emoji handling of one edit text. */
public final class EmojiEditHelper {
    public final EditText editText;
    public final Object impl = new EmojiHelperImpl();

    public EmojiEditHelper(EditText editText) {
        this.editText = editText;
    }
}
