/*
 * Shows or hides the empty-list placeholder on the videos screen whenever its file adapter reports
 * a change. The placeholder appears only when the adapter exists and its filtered list has zero
 * items; a null adapter or any items hide it. Only onChanged is overridden, so only full data-set
 * notifications trigger it, and item-range notifications fall to the base class's empty handlers.
 */
package app.cast.gallery;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.LinearLayoutCompat;

import bindings.AdvancedSettingsBinding;
import app.gallery.FileListAdapter2;
import app.ui.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * Reads the fragment's current mediaModel on each change instead of holding an adapter, so a
 * replaced adapter is picked up.
 */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final AdvancedSettingsBinding binding;
    public final MainVideosFragment fragment;

    public EmptyStateObserver(MainVideosFragment mainVideosFragment, AdvancedSettingsBinding advancedSettingsBinding) {
        this.fragment = mainVideosFragment;
        this.binding = advancedSettingsBinding;
    }

    @Override
    public final void onChanged() {
        MainVideosFragment mainVideosFragment = this.fragment;
        FileListAdapter2 fileListAdapter2 = mainVideosFragment.mediaModel;
        AdvancedSettingsBinding advancedSettingsBinding = this.binding;
        // Uses filteredItems rather than the full list, so a filter that matches nothing also
        // shows the placeholder; for example, 10 files with 0 matches show it.
        if (fileListAdapter2 == null || fileListAdapter2.filteredItems.size() != 0) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) advancedSettingsBinding.emptyLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "emptyLayout");
            AppUtilsKt.hideView(linearLayoutCompat);
        } else {
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) advancedSettingsBinding.emptyLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "emptyLayout");
            AppUtilsKt.showView(linearLayoutCompat2);
        }
    }
}
