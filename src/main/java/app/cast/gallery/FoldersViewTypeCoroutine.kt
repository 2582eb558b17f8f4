package app.cast.gallery

import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment

/**
 * Suspends while the chosen folders flow is collected, so it returns only when that collection
 * ends.
 */
internal suspend fun foldersViewTypeCoroutine(foldersFragment: FoldersFragment) {
    // Sets the title and keeps collecting the folders of the selected media type
    when (foldersFragment.viewType.ordinal) {
        0 -> {
            foldersFragment.binding.header.titleText.text = foldersFragment.getString(2132018243)
            // The same ordinal is passed to the collector as with the matching title.
            foldersFragment.viewModel().photoFolders.collect(FoldersCollector(foldersFragment, 0))
        }

        1 -> {
            foldersFragment.binding.header.titleText.text = foldersFragment.getString(2132017234)
            foldersFragment.viewModel().videoFolders.collect(FoldersCollector(foldersFragment, 1))
        }

        2 -> {
            foldersFragment.binding.header.titleText.text = foldersFragment.getString(2132017521)
            foldersFragment.viewModel().audioFolders.collect(FoldersCollector(foldersFragment, 2))
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
