/*
 * Wires the cast hub's controls to numbered MainClickListener actions, manages its native ad and
 * provides the steps those actions call: opening a media list behind a permission check, turning
 * the two app buttons into toggles and playing the current queue item. onCreateView builds a
 * MainScreenBinding by hand from the hub layout. launcher and launchSession are shared between the
 * app-button actions. Every TV action reads the connected device from the shared viewModel.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import Jb.NativeAdListener
import ads.NativeAdController
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.cast.gallery.MainActionSupplier
import app.cast.gallery.MainClickListener
import app.cast.gallery.MainFragmentAction
import app.cast.gallery.MediaLaunchLogListener
import app.ui.handlers.CastFragment
import app.ui.util.AdState
import app.ui.util.isNetworkAvailable
import app.ui.util.mediaPermissions
import app.ui.util.showToast
import app.ui.util.showView
import bindings.MainScreenBinding
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.sessions.LaunchSession
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfigValues
import model.ViewType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig
import viewmodel.ConnectionViewModel

/**
 * Cast hub: picks a TV, opens the video, audio and image lists for casting, plays the queued video
 * on the TV and launches Netflix or the TV's browser there. Each control runs a MainClickListener
 * action; device pick results come back as MainFragmentAction kinds. Its native ad sits in the
 * bottom container, as on the cast home.
 */
class MainFragment : CastFragment(), NativeAdListener {

    companion object {
        /** Banner click hook read by SimpleClickListener; null until a screen sets it. */
        @JvmField
        var callback: MainActionSupplier? = null
    }

    /**
     * Built by hand in onCreateView; every slot passed as null stays null on this screen.
     */
    lateinit var binding: MainScreenBinding

    /** The media kind the list screen opens with; set by the list buttons before openMediaList. */
    lateinit var viewType: ViewType

    /** The TV's app launcher, refreshed whenever a device is picked. */
    @JvmField
    var launcher: Launcher? = null

    /** The last app launched on the TV (Netflix or browser); both toggles close this one. */
    var launchSession: LaunchSession? = null

    val logTag = "MainFragment"

    val viewModel: ConnectionViewModel by sharedViewModel()

    /** Loads the hub's native ad (MainActionSupplier kind 0). */
    val nativeAdsHelperLazy = lazy { MainActionSupplier(this, 0).invoke() as NativeAdController }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation succeeds whatever the root type, but this cast throws unless the hub layout's
        // root is a ConstraintLayout.
        val root = inflater.inflate(R.layout.cast2_main_hub, container, false) as ConstraintLayout
        // Only the views this hub has are bound; the binding's other slots belong to other layouts.
        binding = MainScreenBinding(
            root, root.findViewById<TextView>(R.id.cast2_hub_title), null, null, null, null, null, null,
            root.findViewById<ImageButton>(R.id.cast2_hub_device_bullet), null, null, null, null, null, null, null,
            null, null, null, null, null, root.findViewById<ConstraintLayout>(R.id.cast2_hub_native_container),
            null, null, null, null
        )
        // The three action buttons are set on the binding after construction. setupNetflixButton
        // and setupBrowserButton later replace the listeners of two of them.
        binding.castButton = root.findViewById(R.id.cast2_hub_cast_button)
        binding.netflixButton = root.findViewById(R.id.cast2_hub_netflix)
        binding.browserButton = root.findViewById(R.id.cast2_hub_browser)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The device bullet's icon is set from the connection state only once, when the view is
        // created.
        val root = view
        (binding.fourthCheck as ImageButton).setImageResource(
            if (viewModel.connectedDevice != null) R.drawable.ic_bullet_select else R.drawable.ic_bullet_unselect
        )
        // The bullet connects, or asks before disconnecting the connected TV.
        binding.fourthCheck.setOnClickListener { MainActionSupplier(this, 2).invoke() }
        // Each control gets its own action number. The two app buttons start with actions 3 and 4
        // and are switched to 13 and 14 by the setup methods below.
        root.findViewById<View>(R.id.cast2_hub_settings).setOnClickListener(MainClickListener(this, 0))
        root.findViewById<View>(R.id.cast2_hub_images).setOnClickListener(MainClickListener(this, 1))
        root.findViewById<View>(R.id.cast2_hub_sample_video).setOnClickListener(MainClickListener(this, 2))
        root.findViewById<View>(R.id.cast2_hub_videos).setOnClickListener(MainClickListener(this, 11))
        root.findViewById<View>(R.id.cast2_hub_audios).setOnClickListener(MainClickListener(this, 12))
        binding.castButton.setOnClickListener(MainClickListener(this, 5))
        binding.netflixButton.setOnClickListener(MainClickListener(this, 3))
        binding.browserButton.setOnClickListener(MainClickListener(this, 4))
        root.findViewById<View>(R.id.cast2_hub_supported_tvs).setOnClickListener(MainClickListener(this, 6))
        root.findViewById<View>(R.id.cast2_hub_wifi).setOnClickListener(MainClickListener(this, 7))
        root.findViewById<View>(R.id.cast2_hub_hint_videos).setOnClickListener(MainClickListener(this, 8))
        root.findViewById<View>(R.id.cast2_hub_hint_mirror).setOnClickListener(MainClickListener(this, 9))
        root.findViewById<View>(R.id.cast2_hub_hint_images).setOnClickListener(MainClickListener(this, 10))

        // As on the cast home, the native ad is asked for only when enabled, online and not
        // premium; otherwise its container is hidden (MainFragmentAction kind 3).
        val showAd = AdConfigValues.AD_HOME_SEARCH_NATIVE && isNetworkAvailable() && !AdConfigValues.isBillingPremium
        // Called on both paths, with true when no ad is wanted, so the container's state is
        // settled before any load result arrives.
        MainFragmentAction(this, 3).invoke(!showAd)
        if (showAd) {
            (requireActivity().applicationContext as App).dependencies = this
            // An ad already held in AdState is shown at once. Only when none is cached is the lazy
            // controller created and a load requested.
            AdState.nativeAd?.let { showNativeAd(it) } ?: nativeAdsHelperLazy.value.loadNativeAd(getString(R.string.native_main))
        }
    }

    /** No ad came: the container is hidden (MainFragmentAction kind 1). */
    override fun onNativeAdFailed() {
        MainFragmentAction(this, 1).invoke(true)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(nativeAd)
    }

    /** Fills the bottom container's ad slot through the controller of MainActionSupplier kind 1. */
    fun showNativeAd(nativeAd: NativeAd) {
        // A result that arrives after detaching is dropped, because getString and the binding need
        // an attached fragment.
        if (!isAdded) return
        val config = NativeADConfig(
            binding.fourthRowDivider, 2, AdConfigValues.homeNativeCastVariant, getString(R.string.native_main),
            AdConfigValues.nativeCTAColor, ctaRoundness = AdConfigValues.nativeCTARoundness
        )
        (MainActionSupplier(this, 1).invoke() as NativeAdController).populateNativeAdView(nativeAd, config)
    }

    /**
     * Opens the list of [viewType] once the media permissions are granted; without them the
     * permission dialog is shown first and the list opens after it.
     */
    fun openMediaList() {
        val open = MainFragmentAction(this, 2)
        // Every listed permission must be granted; a single missing one routes through the dialog.
        val granted = mediaPermissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            open.invoke(true)
        } else {
            // Audio lists pass dialog kind 1 and every other kind passes 2. The dialog's Boolean
            // result is forwarded to the open action.
            showPermissionDialog(if (viewType == ViewType.Audios) 1 else 2) { open.invoke(it) }
        }
    }

    /** The Netflix button now toggles Netflix on the TV (MainClickListener action 13). */
    fun setupNetflixButton() {
        // The elvis keeps any launcher already held. Only a null field is filled from the
        // connected device, and it stays null when no device is connected.
        launcher = launcher ?: viewModel.connectedDevice?.getCapability(Launcher::class.java)
        binding.netflixButton.showView()
        binding.netflixButton.setOnClickListener(MainClickListener(this, 13))
        // performClick runs the new listener at once, so setting up the button also fires its
        // first toggle.
        binding.netflixButton.performClick()
    }

    /** The browser button now toggles the TV's browser (MainClickListener's last action). */
    fun setupBrowserButton() {
        launcher = launcher ?: viewModel.connectedDevice?.getCapability(Launcher::class.java)
        binding.browserButton.showView()
        binding.browserButton.setOnClickListener(MainClickListener(this, 14))
        binding.browserButton.performClick()
    }

    /**
     * Plays the cast queue's current video on the connected TV; with nothing queued or no media
     * player on the TV nothing is sent.
     */
    fun playSampleVideo() {
        // With no device or no MediaPlayer capability this returns silently, without the toast.
        val player = viewModel.connectedDevice?.getCapability(MediaPlayer::class.java) ?: return
        // getOrNull turns an out-of-range index into the nothing-queued toast instead of an
        // exception, e.g. index 3 on a two-item playlist.
        val item = AdState.playlist.getOrNull(AdState.currentIndex)
        if (item == null) {
            context?.showToast(getString(R.string.cast2_hub_nothing_queued))
            return
        }
        // The false argument asks the TV not to loop the item.
        player.playMedia(item, false, MediaLaunchLogListener(this, player))
    }
}
