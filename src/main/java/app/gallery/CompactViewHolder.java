/*
 * Holds one compact folder row for FolderAdapter: the binding's root ConstraintLayout becomes the
 * item view, and the owner reference lets bind and click code read the adapter's selection state.
 */
package app.gallery;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pagerbinding.OnBoardPagerBinding;
public final class CompactViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final FolderAdapter owner;
    public final OnBoardPagerBinding binding;

    public CompactViewHolder(FolderAdapter folderAdapter, OnBoardPagerBinding onBoardPagerBinding) {
        super((ConstraintLayout) (onBoardPagerBinding.kind != 18 ? (ConstraintLayout) onBoardPagerBinding.root : (ConstraintLayout) onBoardPagerBinding.root));
        this.owner = folderAdapter;
        this.binding = onBoardPagerBinding;
    }
}
