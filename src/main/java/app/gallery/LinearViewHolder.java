/*
 * Row holder for ThumbnailAdapter whose item view is the binding's LinearLayout root; the
 * binding's image view receives the loaded picture.
 */
package app.gallery;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import pagerbinding.OnBoardPagerBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {

    public final OnBoardPagerBinding binding;

    public LinearViewHolder(OnBoardPagerBinding onBoardPagerBinding) {
        super((LinearLayout) onBoardPagerBinding.root);
        this.binding = onBoardPagerBinding;
    }
}
