/*
 * Holds one ItemLanguageBinding row for a LanguageAdapter, using the binding's root as the
 * recycled item view and keeping the adapter for the row's own code.
 */
package app.gallery;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import screen.mirrorCast.screencast.databinding.ItemLanguageBinding;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final LanguageAdapter owner;
    public final ItemLanguageBinding binding;

    public LayoutViewHolder(LanguageAdapter languageAdapter, ItemLanguageBinding toolbarBinding) {
        super(toolbarBinding.getRoot());
        this.owner = languageAdapter;
        this.binding = toolbarBinding;
    }
}
