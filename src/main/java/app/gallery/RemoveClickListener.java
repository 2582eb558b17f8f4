/*
 * Removes one file from the adapter's list and notifies the RecyclerView of that single removal.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import listbinding.ComponentBundle;

/**
 * Remove control of a queue row: drops the row's file from the adapter's list and tells the list
 * the row at the holder's position is gone. A row no longer bound does nothing.
 */
public final class RemoveClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final File file;
    public final FileViewHolder holder;
    public final ComponentBundle binding;

    public RemoveClickListener(FileListAdapter adapter, File file, FileViewHolder holder, ComponentBundle binding) {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time rather than bind time, because earlier removals may
        // have shifted this row.
        int position = holder.getBindingAdapterPosition();
        // Stops when the row is unbound or the file is already gone, so a second tap cannot
        // announce the same removal again.
        if (position == RecyclerView.NO_POSITION || !adapter.files.remove(file)) {
            return;
        }
        // Only this one removal is announced, so later rows move up and keep their bound
        // listeners.
        adapter.notifyItemRemoved(position);
    }
}
