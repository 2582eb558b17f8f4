/*
 * Reports the start of a touch on a row to the adapter's onItemClick, passing that row's holder.
 */
package app.gallery;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on a queue row's handle: a press hands the row's holder to the adapter's item callback
 * (the queue sheet starts a drag from it). The touch is not consumed.
 */
public final class PreviewTouchListener implements View.OnTouchListener {
    public final FileListAdapter adapter;
    public final FileViewHolder holder;

    public PreviewTouchListener(FileListAdapter adapter, FileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN triggers, so each gesture calls back once, and a null callback is
        // skipped. getActionMasked drops the pointer index bits, and secondary-pointer downs
        // arrive as ACTION_POINTER_DOWN, which does not match.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && adapter.onItemClick != null) {
            adapter.onItemClick.invoke(holder);
        }
        // Returning false leaves the event to the view's other handling, such as its click or
        // long-press.
        return false;
    }
}
