/*
 * Row holder for FileListAdapter that keeps the inflated ComponentBundle and a reference back to
 * the adapter, which binding reads for the view type and selected file.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import listbinding.ComponentBundle;

public final class FileViewHolder extends RecyclerView.ViewHolder {

    public final ComponentBundle binding;
    public final FileListAdapter adapter;
    public static final int TYPE_FILE = 0;

    public FileViewHolder(FileListAdapter fileListAdapter, ComponentBundle componentBundle) {
        super(componentBundle.getRoot());
        this.adapter = fileListAdapter;
        this.binding = componentBundle;
    }
}
