/*
 * Keeps the detailed folder-row binding built by FolderAdapter together with that adapter, and
 * uses the binding's root view as the recycled item view.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.d_2;

public final class FolderViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final d_2 binding;
    public final FolderAdapter owner;

    public FolderViewHolder(FolderAdapter folderAdapter, d_2 itemBinding) {
        super(itemBinding.c());
        this.owner = folderAdapter;
        this.binding = itemBinding;
    }
}
