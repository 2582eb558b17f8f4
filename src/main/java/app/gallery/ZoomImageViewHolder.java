/*
 * Page holder for ZoomImageAdapter whose item view is the binding's root, a
 * SubsamplingScaleImageView that is also the view each page's image is set on.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import pagerbinding.OnBoardPagerBinding;

public final class ZoomImageViewHolder extends RecyclerView.ViewHolder {

    public final OnBoardPagerBinding binding;

    public ZoomImageViewHolder(OnBoardPagerBinding onBoardPagerBinding) {
        super((SubsamplingScaleImageView) onBoardPagerBinding.root);
        this.binding = onBoardPagerBinding;
    }
}
