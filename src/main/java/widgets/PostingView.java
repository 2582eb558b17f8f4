/*
 * A plain View whose refreshCount PostTask raises on each run; both constructors only pass through
 * to View's.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that refreshes itself from posted tasks, so updates wait for the next frame. */
public class PostingView extends View {
    public int refreshCount;

    public PostingView(Context context) {
        super(context);
    }

    public PostingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
