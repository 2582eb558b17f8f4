package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import cards.ActionState;

/**
 * Holder for a card row; the card view from the binding becomes the item view handed to
 * RecyclerView.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final ActionState binding;
    public final FileListAdapter2 owner;

    public CardViewHolder(FileListAdapter2 fileListAdapter2, ActionState actionState) {
        super((MaterialCardView) actionState.cardView);
        this.owner = fileListAdapter2;
        this.binding = actionState;
    }
}
