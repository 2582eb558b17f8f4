/*
 * Base fragment that drives casting to a connected device, a free streaming-time countdown that
 * rewarded ads can extend, and several dialogs. Device discovery goes through PairingController
 * and the shared DiscoveryManager. Playback sends one item of a list at a time to a MediaPlayer,
 * and a MediaLaunchListener carries the index, list and views on from there. Casting state lives
 * in the shared AdState, and clearCastSession resets it. The countdown is one companion-level
 * timer for all instances: startCountdown creates it, and grantRewardTime cancels it, adds time
 * and starts it again. The fragment registers with CallbackRegistry in onViewCreated and removes
 * itself in onDestroy.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.connectsdk.core.MediaInfo
import com.connectsdk.discovery.CapabilityFilter
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import analytics.Analytics.logEvent
import app.browser.DeviceBrowser
import app.cast.pairing.PairingController
import viewmodel.ConnectionViewModel
import app.databinding.DeviceInfoDialogBinding
import app.gallery.ActionClickListener
import app.gallery.MultiClickListener
import androidx.lifecycle.Observer
import lambdas.DispatchingLambda
import app.observers.DeviceDialogUpdater
import prefs.AppPreferences
import app.rewards.PurchaseCallback
import app.state.CallbackRegistry
import app.state.StateListener
import app.streaming.StreamCountdownTimer
import config.AdConfigValues
import app.ui.ext.prepareForAd
import app.ui.util.showToast
import app.ui.util.AdState
import app.ui.util.formatDurationHms
import app.ui.util.isServiceRunning
import androidx.viewbinding.ViewBindings
import info.garbetia.screenstream.mjpeg.AppSharedPref
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.rtsp.RtspServer
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import streaming.StreamingState

open class CastFragment : Fragment(), StateListener {

    /**
     * Null until onViewCreated or onResume builds it from the attached activity; playMediaItem
     * dereferences it with !! when it reaches the last item.
     */
    @JvmField
    var preferences: AppPreferences? = null
    /**
     * Set in onViewCreated and read again only in onDestroy, so the fragment can take its own
     * entry out of the same registry.
     */
    private var registry: CallbackRegistry? = null

    /**
     * Only playMediaItem writes this in this class, setting it false.
     */
    var imageLooping: Boolean = false

    // True while the screen is resumed; screens clear it when they are destroyed.
    var isScreenActive: Boolean = false

    companion object {

        /**
         * Lives in the companion, so every CastFragment shares one countdown. Non-null blocks
         * startCountdown, which is why grantRewardTime cancels and nulls it before restarting.
         */
        @JvmField
        var rewardTimer: CountDownTimer? = null

        /**
         * Shared by all instances; onCreate replaces it when it is null or its client reports not
         * ready.
         */
        @JvmField
        var deviceBrowser: DeviceBrowser? = null

        @JvmStatic
        fun clearCastSession() {
            // The session is closed while the player reference still exists, because the player is
            // nulled right after. With no session, no close call is made.
            val session = AdState.mediaSession
            if (session != null) {
                AdState.mediaPlayer?.closeMedia(session, null)
            }
            AdState.mediaPlayer = null
            AdState.mediaSession = null
            AdState.playlist().clear()
            AdState.currentIndex = 0
            AdState.playbackState = 0
            StreamingState.postStarted(false)
        }

        // The rewarded ad closed: the time is granted if the reward was earned while it showed.
        @JvmStatic
        fun onRewardedAdDismissed(host: CastFragment) {
            // Delegates to grantRewardTime, which does nothing unless rewardAvailable is true.
            host.grantRewardTime()
        }

        // A timer update on the free-time banner: its progress and text show the time left, in
        // the colours for it.
        @JvmStatic
        fun updateTimerViews(triple: Triple<View, CircularProgressIndicator, TextView>, timeLeft: Long) {
            // The progress value is the raw millisecond count, truncated to Int. For example,
            // 900000 ms sets progress 900000, so the indicator's maximum must use the same unit.
            triple.second.progress = timeLeft.toInt()
            triple.third.text = timeLeft.formatDurationHms()
            updateTimerColors(triple, timeLeft)
        }

        // Red up to 10 minutes left, orange up to 30 minutes, green otherwise
        @JvmStatic
        fun updateTimerColors(triple: Triple<View, CircularProgressIndicator, TextView>, timeLeft: Long) {
            val (background, progress, timeText) = triple
            // The ranges share 600000, and the first match wins, so exactly 10 minutes is red and
            // exactly 30 minutes is orange. For example, 900000 is orange, and 1800001 is green.
            // Values below zero match neither range and take the else branch.
            when (timeLeft) {
                in 0L..600000L -> {
                    background.setBackgroundColor(Color.parseColor("#12FF4B4B"))
                    progress.setIndicatorColor(Color.parseColor("#FF4B4B"))
                    progress.setTrackColor(Color.parseColor("#30FF4B4B"))
                    timeText.setTextColor(Color.parseColor("#FF4B4B"))
                }
                in 600000L..1800000L -> {
                    background.setBackgroundColor(Color.parseColor("#12FF922B"))
                    progress.setIndicatorColor(Color.parseColor("#FF922B"))
                    progress.setTrackColor(Color.parseColor("#30FF922B"))
                    timeText.setTextColor(Color.parseColor("#FF922B"))
                }
                else -> {
                    background.setBackgroundColor(Color.parseColor("#121BBF74"))
                    progress.setIndicatorColor(Color.parseColor("#1BBF74"))
                    progress.setTrackColor(Color.parseColor("#301BBF74"))
                    timeText.setTextColor(Color.parseColor("#1BBF74"))
                }
            }
        }

    }

    /**
     * Koin resolves this lazily on first access. It stores STREAMING_TIME_LEFT in milliseconds and
     * the IS_USER_PREMIUM flag.
     */
    val appPrefs: AppSharedPref by inject()

    /**
     * This class only ever clears it: showRewardedAd clears it before showing, and grantRewardTime
     * clears it after granting. So each true value yields at most one grant.
     */
    @JvmField
    var rewardAvailable: Boolean = false

    /**
     * Bound to the main looper and created on first access.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Plays mediaItems[index] on the given player, or shows the play icon and stops when the list
     * is empty, the index is past the end, or playbackState is 1. A negative index passes the
     * bounds check, but the list access then throws IndexOutOfBoundsException. The catch swallows
     * it, leaving currentIndex unchanged.
     */
    fun playMediaItem(activeMediaPlayer: MediaPlayer?, mediaItems: List<MediaInfo>, filesViews: Triple<ImageView, ImageView, TextView>, index: Int) {

        try {
            val (statusIcon, mediaThumbnail, mediaFilename) = filesViews

            if (mediaItems.isEmpty() || index >= mediaItems.size) {
                mediaThumbnail.setImageResource(R.drawable.baseline_play_circle_24)
                return
            }

            if (AdState.playbackState == 1) {
                mediaThumbnail.setImageResource(R.drawable.baseline_play_circle_24)
                return
            }

            val mediaInfo = mediaItems[index]
            // Recorded before playback starts, so the rest of the app sees the new index even if
            // the player is null and nothing plays.
            AdState.currentIndex = index

            // Update UI
            mediaFilename.text = mediaItems[index].title
            Glide.with(statusIcon).load(mediaItems[index].url).into(statusIcon)

            // True only for the final item. For example, with size 3 and index 2, 3 == 2 + 1. When
            // the preference is missing, it reads as true.
            if (mediaItems.size == index + 1) {
                if (!preferences?.getBoolean("IS_IMAGE_LOOP_CAST", true)!! && AdState.playbackState == 1) {
                    imageLooping = false
                    mediaThumbnail.setImageResource(R.drawable.baseline_play_circle_24)
                }
            }

            // MediaLaunchListener gets the index, player, list, views and this fragment, so it can
            // continue once the launch reports back. A null player skips playback, but the UI has
            // already been updated.
            activeMediaPlayer?.playMedia(mediaInfo, true, MediaLaunchListener(index, activeMediaPlayer, mediaItems, filesViews, this))

        } catch (ex: IndexOutOfBoundsException) {

        }
        Log.i("fsdkfojoiewrer", "above: ")
    }

    /**
     * Scoped to the activity, so all fragments sharing it see the same connectedDevice.
     */
    private val deviceHolder: ConnectionViewModel by sharedViewModel()

    /**
     * Does nothing when the fragment has no activity. mpl is handed to DeviceConnectCallback with
     * code 0, which reports the connection result back.
     */
    fun startDeviceDiscovery(mode: String?, mpl: (Boolean) -> Unit) {
        activity?.let { activity ->
            PairingController(mode, activity as AppCompatActivity, DeviceConnectCallback(0, mpl))
                .apply {
                    discoveryManager = DiscoveryManager.getInstance()
                    discoveryManager?.registerDefaultDeviceTypes()
                    discoveryManager?.pairingLevel = DiscoveryManager.PairingLevel.ON
                    // A null mode restricts discovery to devices that can play video, show images
                    // or play audio. Any non-null mode clears the filters, so every found device
                    // is listed.
                    if (this.mode == null) {
                        val videoFilter = CapabilityFilter(MediaPlayer.Play_Video)
                        val imageFilter = CapabilityFilter(MediaPlayer.Display_Image)
                        val audioFilter = CapabilityFilter(MediaPlayer.Play_Audio)
                        discoveryManager?.capabilityFilters?.addAll(listOf(videoFilter, imageFilter, audioFilter))
                    } else {
                        discoveryManager?.capabilityFilters?.clear()
                    }
                    // Stopping before starting restarts the scan, so the filters just set apply to
                    // it.
                    discoveryManager?.stop()
                    discoveryManager?.start()
                    showPairingDialogs() // Show pairing UI
                }
        }
    }

    /**
     * Called through the registry this fragment joined in onViewCreated. It forwards to
     * onStateChanged, which does nothing here, so subclasses override that instead.
     */
    override fun onServiceStateChanged(isRunning: Boolean) {
        onStateChanged(isRunning)
    }

    open fun onStateChanged(isRunning: Boolean) {
    }

    fun observePlayState(playBtn: ImageView) {

        // With no connected device, the elvis returns and nothing is subscribed. A device without
        // the subscribe capability is skipped as well.
        val isSubscribable = deviceHolder.connectedDevice?.hasCapability(MediaControl.PlayState_Subscribe) ?: return

        if (isSubscribable) {
            Log.i("fsdkfojoiewrer", "if: ")
            // A null AdState.mediaControl makes this a no-op. PlayStateImageListener updates
            // playBtn as play states arrive.
            AdState.mediaControl?.subscribePlayState(PlayStateImageListener(playBtn))
        }
    }

    /**
     * Inflates the add-time sheet and fails with a NullPointerException naming the resource if any
     * of five views is absent. The last three are checked only for presence. The dialog is shown
     * before the listeners are attached and is returned so the caller can dismiss it.
     */
    fun showAddTimeDialog(): Dialog {
        logEvent("add_time_dialog_opened")

        val binding = layoutInflater.inflate(R.layout.add_time_bottom_sheet, null, false)
        val addTimeBtn = ViewBindings.findChildViewById<View>(binding, R.id.add_time) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ${binding.resources.getResourceName(R.id.add_time)}")
        val cancelButton = ViewBindings.findChildViewById<View>(binding, R.id.close) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ${binding.resources.getResourceName(R.id.close)}")
        ViewBindings.findChildViewById<View>(binding, R.id.item_checkbox) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${binding.resources.getResourceName(R.id.item_checkbox)}")
        ViewBindings.findChildViewById<View>(binding, R.id.status_icon) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${binding.resources.getResourceName(R.id.status_icon)}")
        ViewBindings.findChildViewById<View>(binding, R.id.phone_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${binding.resources.getResourceName(R.id.phone_text)}")

        // Show the dialog
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setView(binding as ConstraintLayout)
            .create()
        dialog.show()

        // Set onClick listeners for buttons
        addTimeBtn.setOnClickListener(AddTimeClickListener(dialog, this, 0))
        // The same listener class serves both buttons; code 0 is attached to add_time and code 1
        // to close.
        cancelButton.setOnClickListener(AddTimeClickListener(dialog, this, 1))
        return dialog
    }

    /**
     * Builds DeviceInfoDialogBinding by hand from nine required children, throwing a
     * NullPointerException with the resource name when one is missing. The root must be a
     * LinearLayout, or the cast throws ClassCastException.
     */
    fun showDeviceInfoDialog(activity: FragmentActivity, onResult: (Boolean) -> Unit) {
        val view = activity.layoutInflater.inflate(2131558729, null, false)
        val deviceIcon = ViewBindings.findChildViewById<View>(view, 2131362590) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362590)}")
        val titleText = ViewBindings.findChildViewById<View>(view, 2131363358) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363358)}")
        val primaryAction = ViewBindings.findChildViewById<View>(view, 2131363425) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363425)}")
        val statusIconText = ViewBindings.findChildViewById<View>(view, R.id.status_icon) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.status_icon)}")
        val detailText = ViewBindings.findChildViewById<View>(view, 2131363459) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363459)}")
        val secondaryAction = ViewBindings.findChildViewById<View>(view, 2131363471) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363471)}")
        val infoText = ViewBindings.findChildViewById<View>(view, 2131363555) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363555)}")
        val previewImage = ViewBindings.findChildViewById<View>(view, 2131363556) as ImageFilterView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363556)}")
        val optionLayout = ViewBindings.findChildViewById<View>(view, 2131363683) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363683)}")

        val binding = DeviceInfoDialogBinding(view as LinearLayout, deviceIcon, titleText, primaryAction, statusIconText,
            detailText, secondaryAction, infoText, previewImage, optionLayout)

        val dialog = BottomSheetDialog(activity, 2132083090)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        val window = dialog.window!!
        // Width matches the parent and height wraps the content. The transparent background set
        // next lets the layout's own shape show.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val window1 = dialog.window!!
        window1.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // viewLifecycleOwner requires the fragment's view to exist, or it throws
        // IllegalStateException. The observer is removed when that view is destroyed, not when the
        // dialog closes.
        MainActivity.stateLiveData.observe(viewLifecycleOwner, Observer(DeviceDialogUpdater(binding, activity, this, 1)))
        binding.secondaryAction.setOnClickListener(com.connectsdk.device.c_2(this, 6))
        binding.optionLayout.setOnClickListener(ActionClickListener(5, dialog, this))
        // onResult reaches the caller only through this listener, with the dialog so it can close
        // it.
        binding.primaryAction.setOnClickListener(MultiClickListener(dialog, this, onResult, 5))
    }

    /**
     * permissionKind 0 to 3 selects the notification, audio, media or overlay icon and title. Any
     * other value leaves the layout's own icon and title and the type at its initial value.
     */
    fun showPermissionDialog(permissionKind: Int, onResult: (Boolean) -> Unit) {
        val view = layoutInflater.inflate(2131558473, null, false)
        val permissionIcon = ViewBindings.findChildViewById<View>(view, 2131362568) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362568)}")
        val cancelText = ViewBindings.findChildViewById<View>(view, 2131363419) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363419)}")
        val confirmText = ViewBindings.findChildViewById<View>(view, 2131363509) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363509)}")
        val titleText = ViewBindings.findChildViewById<View>(view, R.id.phone_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.phone_text)}")

        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
            .setView(view as ConstraintLayout)
            .create()
        dialog.show()

        // Permission type handed to the click listeners
        val permissionType = Ref.ObjectRef<String>()
        // An ObjectRef is a shared mutable holder. Both listeners hold the same holder and see the
        // value assigned in the when below.
        permissionType.element = ""
        when (permissionKind) {
            0 -> {
                permissionType.element = "notification"
                permissionIcon.setImageResource(2131231327)
                titleText.text = getString(2132017230)
            }
            1 -> {
                permissionType.element = "audio"
                permissionIcon.setImageResource(2131231028)
                titleText.text = getString(2132017228)
            }
            2 -> {
                permissionType.element = "media"
                permissionIcon.setImageResource(2131231171)
                titleText.text = getString(2132017229)
            }
            3 -> {
                permissionType.element = "overLay"
                permissionIcon.setImageResource(2131231334)
                titleText.text = getString(2132017231)
            }
        }

        // PermissionClickListener denies on 0 and allows on any other code.
        confirmText.setOnClickListener(PermissionClickListener(permissionType, dialog, onResult, 1))
        cancelText.setOnClickListener(PermissionClickListener(permissionType, dialog, onResult, 0))
    }


    /**
     * Adds 900000 ms to the stored time left and restarts the countdown from the new total. For
     * example, with 300000 stored, 1200000 is saved and pushed to timerObserver, and the countdown
     * restarts from 20 minutes. A missing key reads as 900000, giving 1800000.
     */
    fun grantRewardTime() {
        if (rewardAvailable) {
            // Must come before startCountdown, which returns early while rewardTimer is non-null.
            rewardTimer?.cancel()
            rewardTimer = null

            // Grant 15 more minutes
            val currentTime = appPrefs.getLong("STREAMING_TIME_LEFT", 900000L)
            appPrefs.setLong("STREAMING_TIME_LEFT", currentTime + 900000L)
            // Observers get the value read back from storage rather than the locally computed sum.
            ConstantMjpeg.timerObserver.value = appPrefs.getLong("STREAMING_TIME_LEFT", 900000L)
            startCountdown()

            // RtspServer is sent the updateTime action only if it is already running, so a grant
            // never starts the service.
            if (isServiceRunning(RtspServer::class.java)) {
                activity?.let { activity ->
                    activity.startService(Intent(activity, RtspServer::class.java).setAction("updateTime"))
                }
            }
            rewardAvailable = false
        }else{
            Log.i("TAG_Rewarded_AD", "Reward not Avail: ")
        }
    }

    /**
     * Returns without a timer when one already exists, the time limit is disabled, or the user is
     * premium. The stored milliseconds go to minutes and back. For example, 900000 / 60000.0 =
     * 15.0 minutes, then 15.0 * 60000 = 900000 ms.
     */
    fun startCountdown() {
        if (rewardTimer != null || AdConfigValues.timeLimitDisabled || appPrefs.getBoolean("IS_USER_PREMIUM", false)) return

        val streamingMinutes = appPrefs.getLong("STREAMING_TIME_LEFT", 900000L) / (60 * 1000.0)
        val millisInFuture = (streamingMinutes * 60 * 1000).toLong()

        rewardTimer = StreamCountdownTimer(millisInFuture, this)
        rewardTimer?.start()
    }


    /**
     * Returns when there is no activity or AdConfigValues.canShowAd refuses. A loaded ad is shown
     * at once. Otherwise this call only starts a load and shows a toast, and
     * RewardedAdLoadListener takes over when the load finishes.
     */
    fun showRewardedAd() {
        val act = activity ?: return
        if (!AdConfigValues.canShowAd(act)) return

        val ad = AdState.rewardedAd
        if (ad != null) {
            rewardAvailable = false
            act.prepareForAd()
            ad.show(act, PurchaseCallback(this, 21))
            // Assigned after show has been called, with code 0 and the activity. AdDisplayCallback
            // receives the ad's full-screen events.
            ad.fullScreenContentCallback = AdDisplayCallback(act, this, 0)
        } else {
            activity?.let { activity ->
                if (AdState.rewardedAd == null) {
                    Log.i("TAG_Rewarded_AD", "loadRewardedAd: ${activity.getString(R.string.admob_rewarded_add)}")
                    activity.showToast(activity.getString(R.string.rewarded_ad_loading))
                    RewardedAd.load(activity, activity.getString(R.string.admob_rewarded_add), AdRequest.Builder().build(), RewardedAdLoadListener(activity, this))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each new DeviceBrowser is built around this fragment through FragmentHolder, so the
        // shared instance belongs to whichever fragment last rebuilt it.
        if (deviceBrowser == null) {
            activity?.let {
                deviceBrowser = DeviceBrowser(it, FragmentHolder(this))
            }
        } else if (!deviceBrowser!!.client.isReady()) {
            activity?.let {
                deviceBrowser = DeviceBrowser(it, FragmentHolder(this))
            }
        }

        // Observe the main activity's events
        val activity = activity
        if (activity != null && activity is MainActivity) {
            // The handler resets the value to false, so only a true (a notification tap) is handed on.
            MainActivity.lazyHolder.value.observe(this, Observer { if (it == true) DispatchingLambda(6, this, activity).invoke(it) })
        }
    }

    /**
     * Walks the registry's reference list. Null entries and references whose target is gone are
     * removed along the way, and the walk stops at this fragment's own entry. If the list ends up
     * empty, the registry is released. Nothing happens when onViewCreated never set registry.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister this listener and drop cleared references
        val callbackRegistry = registry
        if (callbackRegistry != null) {
            val listeners = callbackRegistry.listeners
            if (listeners != null) {
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    val reference = iterator.next()
                    if (reference == null) {
                        iterator.remove()
                        continue
                    }
                    val listener = reference.get()
                    if (listener == null) {
                        reference.clear()
                        iterator.remove()
                        continue
                    }
                    if (listener === this) {
                        reference.clear()
                        iterator.remove()
                        break
                    }
                }
                if (listeners.size == 0) {
                    callbackRegistry.release()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume is the only place this class sets it to true.
        isScreenActive = true
        activity?.let { activity ->
            if (preferences == null) {
                preferences = AppPreferences(activity)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * final, so subclasses cannot override onStop.
     */
    final override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the preferences here as well as in onResume, so they exist before the view is
        // used.
        activity?.let { activity ->
            if (preferences == null) {
                preferences = AppPreferences(activity)
            }
        }

        // The registry is a singleton; registering here pairs with the removal in onDestroy.
        registry = CallbackRegistry.getInstance()
        registry?.addListener(this)
    }
}
