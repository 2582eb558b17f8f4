/*
 * Hosts the main screen: a ViewPager2 with a mirror page (position 0) and a cast page (position
 * 1), linked to tabs. onViewCreated handles an intent extra set when the screen is opened from a
 * notification and may ask for notification permission. It also collects the selected streaming
 * module while the view is at least STARTED, tracks the current device, and wires the buttons to
 * dialogs. A back callback registered on the activity first lets the pager or the exit flow handle
 * back presses. If neither does, it steps aside so the dispatcher can continue. The callback is
 * removed in onDestroyView.
 */
package screen.mirrorCast.screencast.uiScreens.host

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import analytics.Analytics
import app.ui.handlers.CastFragment
import bindings.HostBinding
import cast.ui.HomeCastFragment
import cast.ui.StreamingFlowCatchHandler
import cast.ui.StreamingFlowCompletionHandler
import cast.ui.streamingModuleFlow
import cast.ui.MirrorHomeFragment
import cast.ui.NativeAdListener
import com.connectsdk.LiveDataSingleton
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import android.widget.LinearLayout
import android.widget.TextView
import cast.ui.DevicePickerCallback
import com.mbridge.msdk.click.p_2
import app.ui.util.AdState
import app.ui.util.hideView
import app.ui.util.hasNotificationPermission
import app.ui.util.showView
import config.AdConfigValues
import info.garbetia.screenstream.common.module.StreamingModulesManager
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.gallery.MainPagerAdapter
import paging.HostPageChangeCallback
import screen.mirrorCast.screencast.R
import app.browser.settings.PermissionResultHandler
import viewmodel.ConnectionViewModel

@Suppress("PropertyName")
class HostFragment : CastFragment() {

    /**
     * Registered on the activity's dispatcher with the activity as owner, so it is removed and
     * cleared in onDestroyView to keep it from outliving the view.
     */
    var backPressedCallback: OnBackPressedCallback? = null
    @JvmField
    var sessionPage: HomeCastFragment? = null
    /**
     * Holds the latest value posted to LiveDataSingleton while the view is alive.
     */
    var currentDevice: Any? = null
    /**
     * Starts false and is posted true whenever the selected module id is non-null.
     */
    val streamingManagerReady = MutableLiveData(false)

    /**
     * Lazy, so it is inflated once per fragment instance; a recreated view gets the same root
     * back.
     */
    val binding by lazy { HostBinding.inflate(layoutInflater) }
    /**
     * sharedViewModel scopes the model to the activity, so other fragments of that activity see
     * the same instance.
     */
    val viewModel: ConnectionViewModel by sharedViewModel()

    val msNEW_BLOCK_RENDERER = p_2.h(24)
    val ANALYTICS = p_2.h(25)

    /**
     * With LazyThreadSafetyMode.NONE the first access resolves the instance without locking, so
     * every access must come from one thread.
     */
    val streamingManager: StreamingModulesManager by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * registerForActivityResult must run before the fragment is created, which a field initializer
     * guarantees; the result goes to PermissionResultHandler kind 2.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultHandler(this, 2) as ActivityResultCallback<Boolean>)

    companion object {
        // Position 0, the mirror page.
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Analytics.logScreen("host_fragment")
        Analytics.logEvent("host_fragment_onCreate")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A true "action_key" extra marks a launch from a notification.
        val fromNotification = activity?.intent?.getBooleanExtra("action_key", false) ?: false
        if (fromNotification) {
            showAddTimeDialog()
            try {
                val vi = requireContext()
                with(NotificationManagerCompat.from(vi)) {
                    // Cancels the notification with a null tag and id 55; any exception here is
                    // ignored.
                    this.cancel(null,55)
                }
            } catch (e: Exception) {
            }
            // Removing the extra keeps a later view recreation from showing the dialog again.
            activity?.intent?.removeExtra("action_key")
        }

        // && binds tighter than ||. The request therefore runs when spotlight is disabled, or when
        // it is done and rewardedShown is false. Example: spotlight enabled, done true,
        // rewardedShown true gives no request.
        if (!AdConfigValues.spotlightEnabled || appPrefs.getBoolean(
                "IS_SPOTLIGHT_MIRROR_DONE", false
            ) && !AdState.rewardedShown
        ) {
            requestNotificationPermission()
        }

        sessionPage = HomeCastFragment()


        // transformLatest cancels the previous module's inner work when a new id arrives; a null
        // id emits nothing. flowWithLifecycle stops collection below STARTED and restarts it on
        // return, and that cancellation also reaches onCompletion.
        activity?.let { activity ->
            streamingManager.selectedModuleIdFlow.transformLatest { moduleId ->
                moduleId?.let { id ->
                    streamingManagerReady.postValue(true)
                    emit(streamingModuleFlow(id, activity, this@HostFragment))
                }
            }.catch { StreamingFlowCatchHandler(activity).invoke(it) }
                .onCompletion { StreamingFlowCompletionHandler(activity).invoke(it) }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)
        }


        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        LiveDataSingleton.getInstance().observe(viewLifecycleOwner) { device ->
            currentDevice = device
        }

        // The empty listener makes the blur view clickable, so while it is shown it consumes taps
        // meant for the views beneath it.
        binding.blurView.setOnClickListener {
        }

        binding.mirror.setOnClickListener({
            showMirrorDialog()
        })

        binding.selectDevice.setOnClickListener {
            showCastDialog()
        }


        activity?.let { activity ->
            backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The cast page (1) goes through handleBackPressIfWebPresent and every other
                    // page through backPressedManager; false means unhandled.
                    if (!when (binding.viewPager.currentItem) {
                            1 -> handleBackPressIfWebPresent(activity)
                            else -> backPressedManager(activity)
                        }) {
                        // Disabling the callback for the re-dispatch makes the dispatcher skip it
                        // and reach the next callback or default behaviour; it is then re-enabled.
                        isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
            activity.onBackPressedDispatcher.addCallback(activity, backPressedCallback as OnBackPressedCallback)
        }

        binding.viewPager.adapter = MainPagerAdapter(
            childFragmentManager, lifecycle,
            listOf(MirrorHomeFragment(), sessionPage!!)

        )
        // With saving disabled, the pager does not restore its position and starts at
        // DEFAULT_INDEX on every view creation.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.currentItem = DEFAULT_INDEX
        binding.viewPager.registerOnPageChangeCallback(HostPageChangeCallback(this, 4))
        // Position 0 gets the mirror title and any other position the cast title.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.home_tab_mirror else R.string.home_tab_cast)
        }.attach()

        // Loads only when no native ad is held and native ads are enabled; the ad unit id is read
        // from the R.string.exit resource, and load events go to NativeAdListener.
        if (AdConfigValues.nativeAd == null && AdConfigValues.nativeEnabled) {
            Log.i("NATIVE_AD_LOGS", "exit native prefetched called: ${getString(R.string.exit)}")
            AdLoader.Builder(requireContext(), getString(R.string.exit))
                .forNativeAd {

                }.withAdListener(NativeAdListener()).withNativeAdOptions(NativeAdOptions.Builder().build())
                .build().loadAd(AdRequest.Builder().build())
        }
    }

    val viewPager: ViewPager2
        get() = binding.viewPager

    /**
     * Called from outside to show or hide the overlay that blocks taps.
     */
    fun setBlurVisible(visible: Boolean) {
        if (visible) {
            binding.blurView.showView()
        } else {
            binding.blurView.hideView()
        }
    }

    fun requestNotificationPermission() {
        // Setting the flag first means a later onViewCreated does not call this again when
        // spotlight is enabled, whatever the user chooses.
        AdState.rewardedShown = true
        // Notification permission exists only from Android 13
        if (Build.VERSION.SDK_INT >= 33 && !hasNotificationPermission()) {
            // The system request is launched only from the dialog's callback, so the user sees
            // this dialog first.
            showPermissionDialog(0) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /** The mirror button: the device dialog's answer may lead to the notification permission. */
    fun showMirrorDialog() {
        // Does nothing when the fragment is detached.
        val act = activity ?: return
        // The dialog's answer goes to DevicePickerCallback kind 1.
        showDeviceInfoDialog(act) { DevicePickerCallback(this, 1).invoke(it) }
    }

    /** The device picker sheet; each row hands its code to DevicePickerCallback kind 0. */
    fun showCastDialog() {
        val act = activity ?: return
        // Each pair maps the code sent to the callback to the row's text. The codes are not
        // consecutive, so tapping the sixth row (index 5) sends code 8.
        val rows = listOf(
            1 to R.string.home_picker_help, 2 to R.string.home_picker_connect,
            3 to R.string.home_picker_miracast, 4 to R.string.home_picker_wifi,
            5 to R.string.home_picker_recent, 8 to R.string.home_picker_browser
        )
        // The sheet reports a row index, which is turned back into that row's code.
        showSheet(act, rows.map { it.second }) { index -> DevicePickerCallback(this, 0).invoke(rows[index].first) }
    }

    private fun showSheet(activity: FragmentActivity, texts: List<Int>, onPick: (Int) -> Unit) {
        val dialog = BottomSheetDialog(activity)
        // Padding values here are raw pixels.
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 32, 48, 32) }
        texts.forEachIndexed { index, text ->
            list.addView(TextView(activity).apply {
                setText(text)
                setPadding(0, 24, 0, 24)
                // The sheet is dismissed before onPick runs, so it closes even if the pick
                // navigates away.
                setOnClickListener { dialog.dismiss(); onPick(index) }
            })
        }
        dialog.setContentView(list)
        dialog.show()
    }

    /** Back on the cast side returns to the mirror side; true when handled. */
    fun handleBackPressIfWebPresent(activity: FragmentActivity): Boolean {
        // From the back callback this is called only on page 1; on page 0 it defers to the exit
        // flow.
        if (binding.viewPager.currentItem == DEFAULT_INDEX) return backPressedManager(activity)
        binding.viewPager.currentItem = DEFAULT_INDEX
        return true
    }

    /** Back on the home page leaves the app through the exit screen; false lets the system handle it. */
    fun backPressedManager(activity: FragmentActivity): Boolean {
        val nav = findNavController()
        // Any other current destination returns false, so the back press falls through to the next
        // handler.
        if (nav.currentDestination?.id != R.id.hostFragment) return false
        nav.navigate(R.id.exitFragment)
        return true
    }

}
