/*
 * Subclasses implement the single abstract method to receive a Typeface.
 */
package font;

import android.graphics.Typeface;

/** ResourcesCompat.FontCallback: told the loaded typeface. */
public abstract class FontCallback
{

    public abstract void onTypefaceRetrieved(Typeface arg0);
}
