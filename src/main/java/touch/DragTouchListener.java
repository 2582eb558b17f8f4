/*
 * Turns touch events on a DraggableViewGroup, or on its scale handle, into size or position
 * changes. It keeps each gesture's starting values in the group's public fields. One listener can
 * serve both views: it tells them apart by comparing v with g.scaleHandle. The values written on
 * DOWN are read on the following MOVEs, so a MOVE gives sensible results only after a DOWN on the
 * same view.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.draggable.DraggableViewGroup;
import app.draggable.Limits;

/**
 * Touch handling of a DraggableViewGroup: dragging the scale handle resizes the group keeping its
 * aspect ratio; dragging the group itself moves it. While a finger is down an enclosing scroll
 * view may not take the gesture.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final DraggableViewGroup group;
    public final int kind;

    public DragTouchListener(DraggableViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DraggableViewGroup g = group;
        // The gesture detector gets every event before any branch returns.
        g.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (g.scrollParent != null) {
            // Passes true for every action except UP and CANCEL, so the parent gets interception
            // back when the gesture ends.
            g.scrollParent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        if (v == g.scaleHandle) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    g.startX = event.getRawX();
                    g.startY = event.getRawY();
                    g.lastX = g.getWidth();
                    g.lastY = g.getHeight();
                    // Width over height, with the height floored at 1 so it never divides by zero.
                    // MOVE divides the width by this to get the height: 200x100 gives 2.0, so a
                    // width of 260 gives a height of 130.
                    g.ratioX = g.getWidth() / (double) Math.max(1, g.getHeight());
                    g.ratioY = 1.0;
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    g.deltaX = event.getRawX() - g.startX;
                    g.deltaY = event.getRawY() - g.startY;
                    // The larger pull decides; the size stays between 60 dp and the screen.
                    float grow = Math.max(g.deltaX, g.deltaY);
                    int min = DraggableViewGroup.dpToPx(g.getContext(), 60.0f);
                    // The smaller of the two Limits defaults caps the width.
                    int maxWidth = Math.min(Limits.defaultHeight, Limits.defaultWidth);
                    int width = (int) Math.max(min, Math.min(maxWidth, g.lastX + grow));
                    // The 0.01 floor keeps the division finite if ratioX were ever zero.
                    int height = (int) Math.max(min, width * g.ratioY / Math.max(0.01, g.ratioX));
                    ViewGroup.LayoutParams params = g.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    g.setLayoutParams(params);
                    return true;
                }
                default:
                    return true;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the offset from the finger to the group's corner, so the group follows the
                // finger without jumping. At x 100 with the finger at 150 the offset is -50, and
                // moving the finger to 200 puts the group at 150.
                g.startX = g.getX() - event.getRawX();
                g.startY = g.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                g.setX(event.getRawX() + g.startX);
                g.setY(event.getRawY() + g.startY);
                return true;
            // UP, CANCEL and other actions are consumed too.
            default:
                return true;
        }
    }
}
