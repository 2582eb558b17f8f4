package app.gallery;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

/**
 * Holder whose item view is the root layout of the binding; it keeps a reference to its adapter.
 */
public final class LayoutViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final LanguageAdapter owner;
    public final ToolbarBinding binding;

    public LayoutViewHolder(LanguageAdapter languageAdapter, ToolbarBinding toolbarBinding) {
        super((RelativeLayout) toolbarBinding.rootView);
        this.owner = languageAdapter;
        this.binding = toolbarBinding;
    }
}
