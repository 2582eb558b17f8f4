/*
 * Shows a swipeable pager of images from the activity-scoped ConnectionViewModel.fileList and,
 * after a short delay, moves to the file passed as "currentFile". Unless the "IS_USER_PREMIUM"
 * argument is true it shows the streaming time left, and the timer colours follow both that
 * argument and ConstantMjpeg.timerObserver. A LiveDataSingleton observer switches between the stop
 * and play controls; play is handled by ImagePreviewClickListener and stop by clearCastSession.
 * navigateToViewer forwards the "currentFile" and "viewType" arguments to the video player screen.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import app.gallery.ZoomImageAdapter
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.handlers.CastFragment
import app.ui.handlers.ImagePreviewClickListener
import com.connectsdk.LiveDataSingleton
import bindings.PagerScreenBinding
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.ViewType
import screen.mirrorCast.screencast.R
import app.ui.util.AdState
import app.ui.util.glideRequestManager
import app.ui.util.formatDurationHms
import app.ui.util.getSerializableCompat
import app.ui.util.hideView
import app.ui.util.showView
import viewmodel.ConnectionViewModel
class ImagePreviewFragment : CastFragment() {

    val binding: PagerScreenBinding by lazy { PagerScreenBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so the file list is the one filled by earlier screens; NONE skips
     * locking because it is only read on the main thread.
     */
    val viewModel: ConnectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[ConnectionViewModel::class.java]
    }
    val adapter by lazy { ZoomImageAdapter() }

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) = run {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("image_preview_fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {

        AdState.prefix = "image_preview_"

        // Show or hide time left
        if (requireArguments().getBoolean(
                "IS_USER_PREMIUM", false
            )
        )
            groupTime.hideView()
        else {
            tvStreamingNotice.progress = requireArguments().getLong(
                "STREAMING_TIME_LEFT", 15 * 60 * 1000L
            ).toInt()
            tvProgressTime.text = requireArguments().getLong(
                "STREAMING_TIME_LEFT", 15 * 60 * 1000L
            ).formatDurationHms()
        }
        // Set colours to time left
        val timeViews = Triple(
            tvStopStreaming, tvStreamingNotice, tvWatchAd
        )
        // Colours are set once from the argument and then on every timer update, so they are
        // correct before the first emission.
        updateTimerColors(
            timeViews, requireArguments().getLong("STREAMING_TIME_LEFT", 15 * 60 * 1000L)
        )

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        ConstantMjpeg.timerObserver.observe(viewLifecycleOwner) {
            updateTimerColors(timeViews, it)
        }

        tvWatchAd.setOnClickListener {
            showRewardedAd()
        }
        topBar2.tvTitle.text = getString(R.string.image_preview_title)
        topBar2.ivCastIcon.hideView()

        // A non-null value shows the stop control; null shows the play control.
        LiveDataSingleton.getInstance().observe(viewLifecycleOwner) {
            it?.let {
                flStop.showView()
                flPlay.hideView()
            } ?: run {
                flStop.hideView()
                flPlay.showView()
            }
        }

        btnStop.setOnClickListener {
            clearCastSession()
        }
        // Cast: the free-time check, then a TV picked (when none is connected), then the image cast screen.
        flPlay.setOnClickListener(ImagePreviewClickListener(this@ImagePreviewFragment, 0))
        topBar2.filesTopBack.setOnClickListener {
            findNavController().navigateUp()
        }

        pager.adapter = adapter

        // Only the list's current value is submitted; later changes to fileList are not observed
        // here.
        adapter.submitList(viewModel.fileList.value)

        // Positioning waits 350 ms; indexOfFirst compares Files with equals and gives -1 when
        // "currentFile" is missing or not in the list.
        lifecycleScope.launch {
            delay(350)
            val currentFile = arguments?.getSerializableCompat("currentFile", File::class.java)
            pager.setCurrentItem(viewModel.fileList.value.indexOfFirst { it == currentFile }, false)
        }

    }

    /**
     * Copies both arguments unchanged; either may be null if it was not passed in.
     */
    fun navigateToViewer() {
        val args = Bundle().apply {
            putSerializable(
                "currentFile", arguments?.getSerializableCompat(
                    "currentFile", File::class.java
                )
            )
            putSerializable(
                "viewType", arguments?.getSerializableCompat(
                    "viewType", ViewType::class.java
                )
            )
        }
        // Pops imagePreviewFragment inclusively, so back from the player skips this screen; with
        // glideRequestManager null nothing happens.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.imagePreviewFragment, true).build()
        glideRequestManager?.navigate(
            R.id.videoPlayerFragment, args, navOptions
        )
    }
}
