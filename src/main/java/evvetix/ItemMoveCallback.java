/*
 * Handles drag reordering for a RecyclerView through ItemTouchHelper. The allowed directions come
 * from two public fields. A move reorders the backing list when the adapter is a FileListAdapter,
 * and the adapter is told of the move in every case. A swipe never removes a row; the row is only
 * redrawn.
 */
package evvetix;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.FileListAdapter;

/**
 * Lets the user drag list items to reorder them (in the queue sheet, the queue's files move too): dragFlags and swipeFlags say which directions
 * are allowed; selectedPosition is the item being dragged, -1 when none.
 */
public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    public int selectedPosition;
    public int swipeFlags;
    public int dragFlags;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Both flag fields default to 0, which allows neither dragging nor swiping until a caller
        // sets them.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Returning false tells ItemTouchHelper that no move took place.
        if (adapter == null) {
            return false;
        }
        // Positions are read before the list changes, so they describe the order the user saw.
        int fromPosition = from.getBindingAdapterPosition();
        int toPosition = to.getBindingAdapterPosition();
        // The queue sheet's rows are the cast queue itself: the file moves in it.
        if (adapter instanceof FileListAdapter) {
            java.util.List files = ((FileListAdapter) adapter).files;
            // Removing and then inserting moves one element. With [a, b, c], moving 0 to 2 first
            // removes a, leaving [b, c], then inserts it at index 2, giving [b, c, a].
            files.add(toPosition, files.remove(fromPosition));
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Tracks the dragged row as it moves, so the field holds its current position.
        selectedPosition = toPosition;
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // A null holder means the drag or swipe has ended, so the position resets to -1.
        selectedPosition = viewHolder != null ? viewHolder.getBindingAdapterPosition() : -1;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Takes the row's parent view to be the RecyclerView. Notifying a change rebinds the
        // swiped row in place, so it returns instead of being removed.
        RecyclerView.Adapter adapter = ((RecyclerView) viewHolder.itemView.getParent()).getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
        }
    }
}
