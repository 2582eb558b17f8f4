/*
 * RecyclerView row holder that uses a ViewHeaderBinding's rootView as its item view and keeps the
 * binding for binding code.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewHeaderBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewHeaderBinding binding;

    public BindingViewHolder(ViewHeaderBinding layoutBannerBinding) {
        super(layoutBannerBinding.rootView);
        this.binding = layoutBannerBinding;
    }
}
