/*
 * Picks the header title and the flow to watch from the ordinal of the fragment's viewType, then
 * collects that flow into a FoldersFlowCollector tagged with the same index.
 */
package app.cast.gallery

import kotlinx.coroutines.flow.filterNotNull
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment

internal suspend fun foldersViewTypeCoroutine(foldersFragment: FoldersFragment) {
    // Sets the title and keeps collecting the folders of the selected media type
    when (foldersFragment.viewType.ordinal) {
        // Ordinal 0 pairs videosState with collector index 0, ordinal 1 pairs audiosState with
        // index 1, and ordinal 2 pairs imagesState with index 2.
        0 -> {
            foldersFragment.binding.header.titleText.text = foldersFragment.getString(2132018243)
            // filterNotNull drops null states before they reach the collector, and this call
            // suspends for as long as collection runs.
            foldersFragment.viewModel.videosState.filterNotNull().collect(FoldersFlowCollector(foldersFragment, 0))
        }

        1 -> {
            foldersFragment.binding.header.titleText.text = foldersFragment.getString(2132017234)
            foldersFragment.viewModel.audiosState.filterNotNull().collect(FoldersFlowCollector(foldersFragment, 1))
        }

        2 -> {
            foldersFragment.binding.header.titleText.text = foldersFragment.getString(2132017521)
            foldersFragment.viewModel.imagesState.filterNotNull().collect(FoldersFlowCollector(foldersFragment, 2))
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
