/*
 * Runnable posted for a PostingView. Each run raises refreshCount, requests layout when kind is 3,
 * then invalidates for every kind.
 */
package widgets;

/** Refreshes the view when run: kind 3 re-lays it out, others only redraw. */
public final class PostTask implements Runnable {
    public final PostingView view;
    public final int kind;

    public PostTask(PostingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.refreshCount++;
        if (kind == 3) {
            view.requestLayout();
        }
        view.invalidate();
    }
}
