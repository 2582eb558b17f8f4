/*
 * RecyclerView data observer. For kind 4, every change re-checks whether the list is empty and
 * shows or hides the empty layout to match; any other kind ignores changes. The check reads the
 * adapter's current item count, not the event's range arguments.
 */
package androidx.recyclerview.widget;

import android.view.View;

import app.databinding.ToolbarBinding;

/**
 * Watches a list's adapter and keeps its empty note in step: kind 4 is the cast queue sheet
 * (target is its ToolbarBinding), whose note shows while the list has no rows.
 */
public final class t0_2 extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    public t0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void refresh() {
        if (kind == 4) {
            ToolbarBinding binding = (ToolbarBinding) target;
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            // A missing adapter counts as empty, so the note shows before an adapter is attached.
            boolean empty = adapter == null || adapter.getItemCount() == 0;
            binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only full changes, inserts and removals trigger a refresh. Range changes and moves keep the
     * item count, so they cannot change emptiness.
     */
    @Override
    public void onChanged() {
        refresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        refresh();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        refresh();
    }
}
