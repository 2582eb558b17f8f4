/*
 * Card holder for ImageSelectionAdapter: the binding's MaterialCardView root is the item view, and
 * the adapter reference lets the click listener change the selection.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import cardbinding.ToolbarBinding;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final ToolbarBinding binding;
    public final ImageSelectionAdapter adapter;

    public ImageCardViewHolder(ImageSelectionAdapter imageSelectionAdapter, ToolbarBinding toolbarBinding) {
        super((MaterialCardView) toolbarBinding.root);
        this.adapter = imageSelectionAdapter;
        this.binding = toolbarBinding;
    }
}
