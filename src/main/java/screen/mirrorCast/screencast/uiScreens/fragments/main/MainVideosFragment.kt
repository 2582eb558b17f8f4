/*
 * Lists a device's videos, audios or images for the media type named in the arguments, optionally
 * under a horizontal row of folders, and lets the user search, select, open per-file options or
 * cast files. onViewCreated reads "viewType" and "isFromFolder" and hands loading to coroutine
 * helpers, which work on this fragment through its public fields such as mediaModel, mediaAdapter
 * and listedFiles, and through setupFolderList and loadMediaList. Global AdState values (cast
 * session, playlist, current index, play state) and the shared view model's connectedDevice decide
 * the battery warning, the cast icon and the mini player bar. Those are refreshed on resume, on
 * activity state changes and when the activity gains focus. A tap on a file updates the selection
 * label, starts device discovery or shows an interstitial, depending on the selection, the
 * connection and the cast flags.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import app.gallery.FileListAdapter2
import app.gallery.FolderAdapter
import ads.InterstitialHelper
import analytics.Analytics
import analytics.CoroutineExceptionHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.CastFragment
import com.bumptech.glide.Glide
import com.connectsdk.LiveDataSingleton
import com.connectsdk.core.MediaInfo
import bindings.AdvancedSettingsBinding
import app.cast.gallery.BackPressHandler
import app.cast.gallery.FolderSelectionHandler
import app.cast.gallery.MainVideosClickListener
import app.cast.gallery.MainVideosDeviceListener
import app.cast.gallery.MainVideosNavigationAction
import app.cast.gallery.MainVideosPlayerClickListener
import app.cast.gallery.VideosFlowLauncher
import app.cast.gallery.VideosLifecycleStarter
import app.cast.gallery.VideosStartedLauncher
import app.cast.gallery.VideosTabCollector
import app.cast.gallery.videoSortCoroutine
import app.cast.gallery.deleteMedia
import app.cast.gallery.openFromOptions
import app.cast.gallery.shareMedia
import app.cast.gallery.showMediaDetails
import androidx.appcompat.view.menu.MenuBuilder
import app.ui.util.AdState
import app.ui.util.formatDurationHms
import app.ui.util.getSerializableCompat
import app.ui.util.hideView
import app.ui.util.showView
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import model.FileListState
import model.FolderEntry
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import model.ViewType
import viewmodel.ConnectionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MainVideosFragment : CastFragment() {
    companion object {
        const val INITIAL_COUNT = 0
    }

    /**
     * Set in onCreateView, so any method that touches binding must run after the view exists.
     */
    lateinit var binding: AdvancedSettingsBinding
    /**
     * Assigned only from the "viewType" argument, so reading it before onViewCreated has parsed
     * the arguments throws UninitializedPropertyAccessException.
     */
    lateinit var viewType: ViewType


    /**
     * Adapter for the folder row; updateSelectionUi switches its selectionEnabled flag when
     * selection mode starts or ends.
     */
    var mediaAdapter: FolderAdapter? = null

    @JvmField
    var mediaModel: FileListAdapter2? = null
    @JvmField
    var isFromFolder = false
    @JvmField
    var listedFiles: MutableList<Any> = mutableListOf()
    @JvmField
    var backCallback: BackPressHandler? = null
    @JvmField
    var mediaFilter: FileListState? = null
    @JvmField
    var castBtnClicked = false
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments of
     * that activity see the same connection state.
     */
    val deviceViewModelLazy: Lazy<ConnectionViewModel> = sharedViewModel<ConnectionViewModel>()

    @JvmField
    var castRequested = false
    @JvmField
    var selectedIndex: Int = 0
    @JvmField
    var selectedFile: File? = null


    /**
     * The Activity Result API only accepts registrations made while the fragment is being
     * constructed or created, which is why this happens in init.
     */
    init {
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
        }
    }

    /**
     * Registered as a property initializer for the same reason as the init block.
     */
    val discoveryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("media_list_fragment")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to container here, because the fragment manager adds the
        // returned root itself.
        binding = AdvancedSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback was registered with the activity as its lifecycle owner, so it would
        // otherwise keep receiving back presses after this view is gone.
        backCallback?.remove()
        backCallback = null
    }

    override fun onResume() {
        super.onResume()
        Log.i("fsdlkfjsewrdfdf", "onResume: ")
        // The user can change battery optimization or the cast connection while the fragment is
        // paused, so both indicators are rebuilt here.
        updatePowerWarning()
        updatePlayerBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdState.prefix = "media_list_"
        activity?.let {
            // Scoped to viewLifecycleOwner so the observer goes away with the view. The emitted
            // state is ignored, and any emission refreshes both indicators.
            MainActivity.stateLiveData.observe(viewLifecycleOwner) { state ->
                updatePowerWarning()
                updatePlayerBar()
            }
        }
        activity?.let { activity ->
            backCallback = BackPressHandler(this@MainVideosFragment, activity)
            activity.onBackPressedDispatcher.addCallback(activity, backCallback!!)
        }
        // Premium users get no time group. For others the remaining streaming time defaults to 15
        // * 60 * 1000 = 900000 ms when nothing is stored.
        if (appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
            binding.groupTime.hideView()
        } else {
            // The millisecond value is narrowed to Int for the progress bar; the 900000 default
            // fits easily.
            binding.progressIndicator.setProgress(
                appPrefs.getLong("STREAMING_TIME_LEFT", 15 * 60 * 1000L).toInt()
            )
            binding.remainingText.text =
                appPrefs.getLong("STREAMING_TIME_LEFT", 15 * 60 * 1000L).formatDurationHms()
        }
        val timeViews = Triple(
            binding.timerView,
            binding.progressIndicator,
            binding.timerText
        )
        updateTimerColors(
            timeViews,
            appPrefs.getLong("STREAMING_TIME_LEFT", 15 * 60 * 1000L)
        )
        // The premium flag is read again on each emission, so the colors stop updating as soon as
        // the preference reports premium.
        ConstantMjpeg.timerObserver.observe(viewLifecycleOwner) {
            if (!appPrefs.getBoolean("IS_USER_PREMIUM", false))
                updateTimerColors(timeViews, it)
        }
        // Each MainVideosClickListener gets a distinct integer code that selects which action it
        // runs for this fragment.
        binding.timerText.setOnClickListener(MainVideosClickListener(this, 2))
        // An observer of each view's own: the list opened over this one ("All" tapped again)
        // registers while this view still stands, and one shared lambda would be refused.
        LiveDataSingleton.getInstance().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(value: Int) {}
        })
        // Runs once before the arguments are parsed, so the warning and icon are right before the
        // first onResume.
        updatePowerWarning()
        (activity as? MainActivity)
            ?.focusLiveData
            ?.observe(viewLifecycleOwner) { focused ->
                if (focused)
                    updatePlayerBar()
            }
        arguments?.let {
            // The cast needs a ViewType under "viewType"; a missing argument makes the cast fail
            // with an exception.
            viewType = it.getSerializableCompat("viewType", ViewType::class.java) as ViewType
            binding.cardLayout.titleText.text = viewType.name
            isFromFolder = it.getBoolean("isFromFolder", false)
            it.getString("folderName")
            // Each type sets its own AdState mode flag and either loads folders (code 1 for
            // images, 3 for audios, 2 for videos) or starts its own launcher coroutine.
            when (viewType) {
                ViewType.Images -> {
                    AdState.imageMode = true
                    // Only the images list hides the grid toggle.
                    binding.cardLayout.filesGrid.hideView()
                    if (isFromFolder) {
                        loadFolders(1)
                    } else {
                        // lifecycleScope belongs to the fragment rather than its view, so this
                        // coroutine is cancelled when the fragment is destroyed.
                        lifecycleScope.launch { VideosStartedLauncher(this@MainVideosFragment) }
                    }
                }

                ViewType.Audios -> {
                    AdState.audioMode = true
                    if (isFromFolder) {
                        loadFolders(3)
                    } else {
                        lifecycleScope.launch { VideosLifecycleStarter(this@MainVideosFragment) }
                    }
                }

                ViewType.Videos -> {
                    AdState.videoMode = true
                    if (isFromFolder) {
                        loadFolders(2)
                    } else {
                        lifecycleScope.launch { VideosFlowLauncher(this@MainVideosFragment) }
                    }
                }
            }

        }

        // The listener is attached only to a device that is already connected when the view is
        // created.
        deviceViewModel.connectedDevice?.addListener(MainVideosDeviceListener(this))
        binding.cardLayout.filesTopWarning.setOnClickListener(MainVideosClickListener(this, 3))
        binding.cardLayout.filesGrid.setOnClickListener(MainVideosClickListener(this, 4))
        binding.cardLayout.filesFilter.showView()
        binding.cardLayout.filesFilter.setOnClickListener(MainVideosClickListener(this, 5))
        binding.cardLayout.thirdImage.setOnClickListener(MainVideosClickListener(this, 6))
        binding.cardLayout.ivCastIcon.setOnClickListener(MainVideosClickListener(this, 7))
        binding.startButton.setOnClickListener(MainVideosClickListener(this, 8))
        // Clearing the text fires the text listener below, so the list is filtered with an empty
        // string.
        binding.cardLayout.fourthImage.setOnClickListener {
            binding.cardLayout.editText.text.clear()
            binding.cardLayout.fourthImage.hideView()
        }
        binding.cardLayout.tvSelectUnselect.setOnClickListener(MainVideosClickListener(this, 9))
        // Returning false leaves the touch unconsumed, so normal focus and cursor handling still
        // run.
        binding.cardLayout.editText.setOnTouchListener { v, event ->
            false // let the EditText still receive focus
        }
        // Every edit is passed to the adapter's Filter; until mediaModel is set, the safe calls
        // make this do nothing.
        binding.cardLayout.editText.addTextChangedListener { it: Editable? ->
            mediaModel?.filter?.filter(it.toString())
        }
    }

    /**
     * The folder row is hidden and the progress bar shown while VideosTabCollector works with
     * mediaType, the code chosen in onViewCreated.
     */
    fun loadFolders(mediaType: Int) {
        binding.foldersRv.hideView()
        binding.progressBar.showView()
        lifecycleScope.launch { VideosTabCollector(this@MainVideosFragment, mediaType) }
    }

    /**
     * Mutates the caller's list. The scan stops at the first entry named exactly "all"; if there
     * is none, an "All" entry with an empty file list is inserted at index 0.
     */
    fun setupFolderList(folders: ArrayList<FolderEntry>) {

        // Prepend an "All" entry unless the list already has one
        var condition = false
        for (entry in folders) {
            if (entry.name == "all") {
                condition = true
                break
            }
        }
        if (!condition) {
            folders.add(0, FolderEntry("All", ArrayList()))
        }

        // The folders are shown as one horizontal scrolling row.
        binding.foldersRv.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        mediaAdapter = FolderAdapter(
            this,
            folders,
            viewType,
            1,
            FolderSelectionHandler(this)
        )
        binding.foldersRv.adapter = mediaAdapter
    }

    /**
     * Exceptions thrown inside videoSortCoroutine go to CoroutineExceptionHolder.handler instead
     * of the default uncaught-exception handling.
     */
    fun loadMediaList() {
        binding.progressBar.showView()
        lifecycleScope.launch(CoroutineExceptionHolder.handler) { videoSortCoroutine(this@MainVideosFragment, binding) }
    }

    /**
     * The toggle shows one text and icon while fewer items are selected than listedFiles holds,
     * and the other once the selection is at least that size.
     */
    fun updateSelectionLabel() {
        // The title becomes a formatted string with the selected count as its argument. For
        // example, 5 selected out of 5 listed files takes the else branch.
        mediaModel?.let { adapter ->
            binding.cardLayout.titleText.text =
                getString(2132018025, adapter.selectedItems.size.toString())
            if (adapter.selectedItems.size < listedFiles.size) {
                binding.cardLayout.tvSelectUnselect.text = getString(2132018014)
                binding.cardLayout.tvSelectUnselect.setCompoundDrawablesWithIntrinsicBounds(2131231393, 0, 0, 0)
            } else {
                binding.cardLayout.tvSelectUnselect.text = getString(2132017412)
                binding.cardLayout.tvSelectUnselect.setCompoundDrawablesWithIntrinsicBounds(2131231056, 0, 0, 0)
            }
        }
    }

    /**
     * A non-empty selection enters selection mode: the cast icon, filter and warning are hidden,
     * and the toggle, the cast button group and folder selection are shown.
     */
    fun updateSelectionUi() {
        mediaModel?.let { adapter ->
            if (!adapter.selectedItems.isEmpty()) {
                binding.cardLayout.ivCastIcon.hideView()
                binding.cardLayout.filesFilter.hideView()
                binding.cardLayout.filesTopWarning.hideView()
                binding.cardLayout.tvSelectUnselect.showView()
                binding.groupCastBtn.showView()
                mediaAdapter?.let {
                    it.selectionEnabled = true
                    it.notifyDataSetChanged()
                }
                updateSelectionLabel()
            } else {
                binding.cardLayout.ivCastIcon.showView()
                binding.cardLayout.filesFilter.showView()
                // On leaving selection mode the warning is not simply shown; updatePowerWarning
                // decides from the battery state.
                updatePowerWarning()
                binding.cardLayout.tvSelectUnselect.hideView()
                binding.groupCastBtn.hideView()
                mediaAdapter?.let {
                    it.selectionEnabled = false
                    it.notifyDataSetChanged()
                }
                // Rebinds the file rows only on leaving selection mode.
                adapter.notifyDataSetChanged()
                arguments?.let { args ->
                    viewType = args.getSerializableCompat("viewType", ViewType::class.java) as ViewType
                    binding.cardLayout.titleText.text = viewType.name
                }
            }
        }
    }

    /**
     * Each read goes through the Lazy; the first read resolves the view model, which needs the
     * fragment attached to its activity.
     */
    val deviceViewModel: ConnectionViewModel get() = deviceViewModelLazy.value

    fun updatePowerWarning() {
        val manager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        // The warning is visible only while the app is not exempt from battery optimizations.
        if (!manager.isIgnoringBatteryOptimizations(context?.packageName)) {
            binding.cardLayout.filesTopWarning.showView()
        } else {
            binding.cardLayout.filesTopWarning.hideView()
        }
        // The cast icon shows one of two drawables, chosen only by whether a device is connected.
        if (deviceViewModel.connectedDevice == null) {
            binding.cardLayout.ivCastIcon.setImageResource(2131231043)
        } else if (deviceViewModel.connectedDevice != null) {
            binding.cardLayout.ivCastIcon.setImageResource(2131231044)
        }
    }

    fun updatePlayerBar() {
        // A negative index is clamped to 0 before it is used to index the playlist; an index at or
        // past the playlist size would still fail at the cast to MediaInfo below.
        if (AdState.currentIndex < 0) {
            AdState.currentIndex = 0
        }
        // The bar is shown only when all three hold: a cast session, a non-empty playlist and a
        // connected device. Otherwise it falls through to the hide at the end.
        if (AdState.castSession != null && AdState.playlist().isNotEmpty() && deviceViewModel.connectedDevice != null) {
            binding.groupPlayer.showView()
            val playerViews = Triple(binding.ivThumbnail, binding.ivPlayPause, binding.tvMediaTitle)
            binding.ivThumbnail.setOnClickListener(MainVideosClickListener(this, 0))
            binding.tvMediaTitle.text = (AdState.playlist()[AdState.currentIndex] as MediaInfo).title
            // A pending thumbnail file is used once and then cleared, so the next refresh loads
            // the current item's URL instead.
            val thumbnail = AdState.thumbnailFile
            if (thumbnail != null) {
                Glide.with(binding.ivThumbnail).load(thumbnail).into(binding.ivThumbnail)
                AdState.thumbnailFile = null
            } else {
                Glide.with(binding.ivThumbnail)
                    .load((AdState.playlist()[AdState.currentIndex] as MediaInfo).url)
                    .into(binding.ivThumbnail)
            }
            // Play state 3 replaces the thumbnail with a fixed drawable and padding, loaded after
            // the thumbnail request.
            if (AdState.playState == 3) {
                binding.ivThumbnail.setPadding(20, 20, 20, 20)
                Glide.with(binding.ivThumbnail).load(2131231025).into(binding.ivThumbnail)
            }
            // Player listener codes: 0 is play/pause, 1 is next, 2 is previous.
            binding.ivPlayPause.setOnClickListener(MainVideosPlayerClickListener(this, playerViews, 0))
            binding.ivPrevious.setOnClickListener(MainVideosPlayerClickListener(this, playerViews, 2))
            binding.ivNext.setOnClickListener(MainVideosPlayerClickListener(this, playerViews, 1))
            binding.playerText.setOnClickListener(MainVideosClickListener(this, 1))
            val state = AdState.playState
            // Only play states 2 and 3 start observing and set the play/pause icon from isPlaying;
            // other states leave the icon as it was.
            if (state == 2 || state == 3) {
                observePlayState(binding.ivPlayPause)
                if (AdState.isPlaying) {
                    binding.ivPlayPause.setImageResource(2131231343)
                } else {
                    binding.ivPlayPause.setImageResource(2131231346)
                }
            }
            return
        }
        binding.groupPlayer.hideView()
    }

    /**
     * Despite the name, this shows an interstitial whose action carries the file with code 1.
     * Without an attached activity nothing happens.
     */
    fun showFileError(file: File) {
        activity?.let { activity ->
            InterstitialHelper.showAdmobInter(
                activity,
                getString(R.string.inter_full_ad_unit_id),
                MainVideosNavigationAction(this, file, 1)
            )
        }
    }


    fun showMediaOptions(anchor: View, file: File, position: Int) {
        selectedIndex = position
        selectedFile = file
        Analytics.logEvent("media_list_option_clk")

        val popup = PopupMenu(requireContext(), anchor)
        popup.menuInflater.inflate(R.menu.media_menu, popup.menu)

        // Audio files get no "share" option
        try {
            if (viewType == ViewType.Audios) {
                val shareId = R.id.share
                popup.menu.removeItem(shareId)
            }
        } catch (_: Exception) {
        }

        // Each handled item dismisses the popup and returns true. Preview and cast return whatever
        // openFromOptions reports, and unknown ids return false.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.share -> {
                    shareMedia(file)
                    popup.dismiss()
                    return@setOnMenuItemClickListener true
                }

                R.id.details -> {
                    showMediaDetails(file)
                    popup.dismiss()
                    return@setOnMenuItemClickListener true
                }

                R.id.delete -> {
                    deleteMedia(file)
                    popup.dismiss()
                    return@setOnMenuItemClickListener true
                }

                R.id.preview, R.id.cast -> return@setOnMenuItemClickListener openFromOptions(popup.menu as MenuBuilder, item, file)

                // Mirror only dismisses the popup.
                R.id.mirror -> {

                    popup.dismiss()
                    return@setOnMenuItemClickListener true
                }

            }
            false
        }
        popup.show()
    }

    /**
     * Re-reads the type from the arguments on every tap and logs a type-specific event. With no
     * arguments, only castBtnClicked is cleared.
     */
    fun onMediaClicked(file: File) {
        arguments?.let { args ->
            val type = args.getSerializableCompat("viewType", ViewType::class.java) as ViewType
            viewType = type
            when (type) {
                ViewType.Videos -> Analytics.logEvent("media_list_video_clk")
                ViewType.Audios -> Analytics.logEvent("media_list_audio_clk")
                ViewType.Images -> Analytics.logEvent("media_list_image_clk")
            }

            mediaModel?.let { adapter ->
                val list = adapter.selectedItems
                // With nothing selected, either castRequested or an active session with a playlist
                // and a device takes this branch. It returns without clearing castBtnClicked.
                if (list != null && list.isEmpty() && (castRequested ||
                            (AdState.castSession != null && AdState.playlist()
                                .isNotEmpty() && deviceViewModel.connectedDevice != null))
                ) {
                    clearCastSession()

                    showFileError(file)
                    return

                }
            }
            Log.i(
                "fsdlkjflewrewrer",
                "isCastBtnClick: ${castBtnClicked}"
            )

            Log.i(
                "fsdlkjflewrewrer",
                "selectedList: ${mediaModel?.selectedItems?.isEmpty()}"
            )

            // Discovery is considered when no device is connected, unless the type is Images and
            // the cast button was not pressed. Example: no device, Images, flag false and empty
            // selection skips this block and reaches showFileError.
            if (deviceViewModel.connectedDevice == null && (viewType != ViewType.Images || castBtnClicked)) {
                // While a selection exists and the cast button was not pressed, a tap only
                // refreshes the selection label.
                if (mediaModel?.selectedItems?.isEmpty() != true && !castBtnClicked) {
                    updateSelectionLabel()
                    castBtnClicked = false
                    return
                }
                // The navigation action must implement (Boolean) -> Unit for this cast to succeed;
                // code 0 is passed to it.
                startDeviceDiscovery(null, MainVideosNavigationAction(this@MainVideosFragment, file, 0) as (Boolean) -> Unit)
                castBtnClicked = false
                return
            }
            // With a device connected, a tap either refreshes the selection label or goes to
            // showFileError with the tapped file.
            if (mediaModel?.selectedItems?.isEmpty() != true && !castBtnClicked) {
                updateSelectionLabel()
            } else {
                showFileError(file)
            }
        }
        castBtnClicked = false
    }

}
