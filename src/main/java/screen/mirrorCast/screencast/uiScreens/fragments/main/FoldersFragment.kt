/*
 * Shows the media of one kind grouped by folder. onViewCreated reads the kind, makes sure the
 * shared view model's load for that kind has started, and collects foldersViewTypeCoroutine while
 * the view is started. bindFolders builds the folder entries and installs a grid adapter whose
 * selection lambda receives the same entries. The view model is shared, so its started flags keep
 * a load from being launched again when this screen reopens.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.cast.gallery.FolderSelectLambda
import app.cast.gallery.FoldersFragmentClickListener
import app.cast.gallery.foldersViewTypeCoroutine
import app.cast.videos.VideosLoadCoroutine
import app.cast.videos.VideosRefreshCoroutine
import app.cast.videos.VideosSyncCoroutine
import app.gallery.FolderAdapter
import app.ui.handlers.CastFragment
import bindings.FragmentFoldersBinding
import com.connectsdk.device.ConnectableDevice
import java.io.File
import kotlinx.coroutines.launch
import model.FolderEntry
import model.ViewType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ConnectionViewModel

/**
 * Folders of one media kind (the "viewType" argument) as a grid; a folder opens the media list
 * with that folder's files.
 */
class FoldersFragment : CastFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Columns of the folder grid. */
        @JvmField
        var spanCount = 2

        /** Groups the files by their folder and shows one grid cell per folder, after the first cell, "All". */
        @JvmStatic
        fun bindFolders(fragment: FoldersFragment, files: List<File>) {
            // "All" holds every file. Files with a null parentFile appear only there, and folders
            // follow in order of first appearance. For example, a/x, a/y and b/z give All (3), a
            // (2) and b (1). Grouping is by File, so two folders with the same name on different
            // paths become separate cells with equal labels.
            val folders = listOf(FolderEntry("All", files.toMutableList())) + files.groupBy { it.parentFile }
                .mapNotNull { (parent, list) -> parent?.let { FolderEntry(it.name, list.toMutableList()) } }
            // Each call installs a new layout manager and adapter, replacing the previous ones.
            fragment.binding.recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), spanCount)
            fragment.binding.recyclerView.adapter =
                FolderAdapter(fragment, folders, fragment.viewType, 0, FolderSelectLambda(0, fragment, folders))
        }
    }

    lateinit var binding: FragmentFoldersBinding
    lateinit var viewType: ViewType
    val viewModel: ConnectionViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFoldersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one of the wrong type, defaults to Videos.
        viewType = arguments?.getSerializable("viewType") as? ViewType ?: ViewType.Videos
        binding.header.backButton.setOnClickListener(FoldersFragmentClickListener(this, 0))
        binding.header.castIcon.setOnClickListener(FoldersFragmentClickListener(this, 1))
        // The kind's list is loaded once per view model, as the media list screen does.
        when (viewType) {
            // Loads run in viewModelScope, so they continue if this view is destroyed.
            ViewType.Videos -> if (!viewModel.syncStarted) viewModel.viewModelScope.launch { VideosSyncCoroutine(viewModel) }
            ViewType.Audios -> if (!viewModel.loadStarted) viewModel.viewModelScope.launch { VideosLoadCoroutine(viewModel) }
            ViewType.Images -> if (!viewModel.refreshStarted) viewModel.viewModelScope.launch { VideosRefreshCoroutine(viewModel) }
        }
        // repeatOnLifecycle restarts the collection each time the view reaches STARTED and cancels
        // it when the view stops.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { foldersViewTypeCoroutine(this@FoldersFragment) }
        }
    }

    /** Opens the TV picker; the chosen device goes to [onDevice]. */
    fun showDevicePicker(mode: String?, onDevice: (ConnectableDevice) -> Unit) {
        // The picker's callback (DeviceConnectCallback option 0) hands over the device itself.
        @Suppress("UNCHECKED_CAST")
        startDeviceDiscovery(mode, onDevice as (Boolean) -> Unit)
    }
}
