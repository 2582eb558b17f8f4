/*
 * Wraps one inflated RowFileViewBinding row for a FileListAdapter2: the binding's root becomes the
 * recycled item view, and the binding and owning adapter are kept so row code can reach both.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import screen.mirrorCast.screencast.databinding.RowFileViewBinding;
public final class CardViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final RowFileViewBinding binding;
    public final FileListAdapter2 owner;

    public CardViewHolder(FileListAdapter2 fileListAdapter2, RowFileViewBinding actionState) {
        super(actionState.getRoot());
        this.owner = fileListAdapter2;
        this.binding = actionState;
    }
}
