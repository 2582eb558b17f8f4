/*
 * Shows the screen-streaming dashboard and keeps it in step with the MJPEG streaming module's
 * state. onCreateView inflates the layout and builds DashboardBinding and a separate IP-address
 * row by hand, so it must run before onViewCreated or any state callback touches either lateinit
 * binding. onViewCreated sets ad visibility, the time-left timer and the click listeners, and
 * builds a bottom-sheet client list. It then starts flow collectors, and the MJPEG state that
 * passes the isRunning gate reaches onMjpegStateChanged. That method requests screen-capture
 * permission when the state asks for it, refreshes traffic, clients, error and PIN views, and
 * rewrites the address row only when streaming starts. Two flags carry state across lifecycle
 * callbacks: castPermissionPending survives recreation through the saved Bundle, and wasStreaming
 * is reset in onDestroyView.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import config.AdConfigValues
import C2.Logger2
import Jb.NativeAdListener
import ads.NativeAdController
import Rb.DashboardBinding
import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import info.garbetia.screenstream.common.AppEvent
import info.garbetia.screenstream.mjpeg.internal.MjpegEvent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.ui.handlers.CastFragment
import app.cast.gallery.ClientDiffCallback
import app.cast.gallery.MjpegClientAdapter
import app.cast.gallery.*
import info.garbetia.screenstream.common.AppState
import info.garbetia.screenstream.common.AppStateFlowProvider
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModulesManager
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule
import screen.mirrorCast.screencast.R
import info.garbetia.screenstream.mjpeg.internal.MjpegError
import info.garbetia.screenstream.mjpeg.internal.MjpegState
import app.ui.util.AdState
import app.ui.util.formatDurationHms
import app.ui.util.hideView
import app.ui.util.highlightText
import app.ui.util.isNetworkAvailable
import app.ui.util.isServiceRunning
import app.ui.util.showView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import analytics.Analytics
import org.koin.core.qualifier.named
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.ads.NativeAdsHelper
import screen.mirrorCast.screencast.brushAndCamera.FloatingService
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.customViews.ExpansionHeader
import screen.mirrorCast.screencast.uiScreens.customViews.ExpansionView
import screen.mirrorCast.screencast.uiScreens.customViews.TrafficGraph
import app.binding.IpAddressBinding

/**
 * Receives native ad results through NativeAdListener: a loaded ad is rendered through
 * showNativeAd and a failure hides the bottom ad container.
 */
class MainBrowserFragment : CastFragment(), NativeAdListener {

    companion object {
        const val REQUEST_CODE_PLACEHOLDER = 0
    }

    //region Cast permission / dialogs
    @JvmField
    var castPermissionDialog: Dialog? = null
    /**
     * Created anew in every onViewCreated, so it is null before the first view exists and points
     * at the newest view's sheet afterwards.
     */
    @JvmField
    var browserDialog: BottomSheetDialog? = null
    /**
     * Reads binding, so this call expects onCreateView to have run; before that, the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    override fun onNativeAdFailed() {
        binding.nativeContainerBottom.hideView()
    }

    /**
     * Assigned only in onCreateView, from views looked up by id rather than by a generated inflate
     * call.
     */
    lateinit var binding: DashboardBinding
    /**
     * Wraps the address row that onCreateView inflates from a second layout and adds into
     * llIpContainer; onMjpegStateChanged and updateLayoutForRunning restyle it.
     */
    lateinit var bindingIpAddress: IpAddressBinding
    /**
     * Stays null if the dialog layout has no RecyclerView, and the safe-call submitList in
     * onMjpegStateChanged then drops client updates.
     */
    var clientsAdapter: MjpegClientAdapter? = null
    /**
     * Error last written to tvError, so the view is only touched when the error changes; it starts
     * null, so a first state with no error changes nothing.
     */
    private var lastError: MjpegError? = null
    /**
     * Empty-list placeholder from the client dialog; onViewCreated shows it while the new
     * adapter's list has size 0.
     */
    var emptyClientsView: TextView? = null

    /**
     * Kept so onDestroyView can detach the same instance that onCreate registered with the
     * dispatcher.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    @JvmField
    var castPermissionDialogRef: MaterialDialog? = null

    // Controls the visibility of the floating widget group in updateLayoutForRunning
    var showFloatingWidget = false
    /**
     * Streaming flag from the previous state; onMjpegStateChanged redraws the address row only
     * when the new value differs.
     */
    private var wasStreaming = false
    /**
     * True from the moment the capture intent is launched until a state arrives with
     * waitingCastPermission false; this keeps repeated waiting states from opening a second system
     * prompt.
     */
    private var castPermissionPending = false

    /**
     * With LazyThreadSafetyMode.NONE, Koin resolves the dependency on first access without
     * locking, so first reads must come from one thread.
     */
    private val appStateProvider: AppStateFlowProvider by inject(mode = LazyThreadSafetyMode.NONE)
    val streamingModulesManager: StreamingModulesManager by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * The named qualifier selects the Koin definition registered under "MjpegStreamingModule"
     * rather than the default binding for the type.
     */
    val mjpegStreamingModule: MjpegStreamingModule by inject(named("MjpegStreamingModule"), LazyThreadSafetyMode.NONE)

    private val castPermissionPendingKey = "KEY_CAST_PERMISSION_PENDING"

    //region Cast permission launcher
    private val castPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainBrowserPermissionCallback(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED; its callback ignores the result.
     */
    private val overlayPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Lazy because requireContext() throws until the fragment is attached; first use is in
     * onViewCreated or showNativeAd.
     */
    private val nativeAdController by lazy { NativeAdController(requireContext()) }

    /**
     * Uses the same callback class as the cast launcher, built with 2 instead of 0, and is
     * registered at construction for the same lifecycle reason.
     */
    @JvmField
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), MainBrowserPermissionCallback(this, 2) as androidx.activity.result.ActivityResultCallback<Boolean>
    )
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Back handling is set up here, once per fragment instance, not per view.
        super.onCreate(savedInstanceState)

        // A null activity skips the back handler entirely, so in that case back presses fall
        // through to other handlers.
        val activityRef = activity
        if (activityRef != null) {
            // Constructed enabled, so while registered it takes every back press and finishes the
            // whole activity instead of popping any fragment back stack.
            backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activityRef.finish()
                }
            }
            // Registered with the activity as lifecycle owner, so the dispatcher also drops it
            // when the activity is destroyed.
            activityRef.onBackPressedDispatcher.addCallback(activityRef, backPressedCallback!!)
        }

        Analytics.logScreen("main_browser_fragment")
    }

    /**
     * Each requireChild lookup throws NullPointerException naming the missing id, so a layout that
     * lacks any listed view fails here instead of in a later click or state update.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Looks up a required child view and fails the same way a generated view binding does
        fun <T : View> requireChild(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // attachToRoot is false, so the container only supplies layout params; the fragment
        // manager attaches the returned root.
        val root = inflater.inflate(2131558524, container, false)
        val frameLayout: FrameLayout = requireChild(root, 2131361915)
        // Looked up but not kept; these calls only make inflation fail when the layout lacks the
        // view.
        requireChild<ImageView>(root, 2131361934)
        requireChild<ExpansionView>(root, 2131362289)
        val expansionHeader: ExpansionHeader = requireChild(root, 2131362308)
        val cardView: MaterialCardView = requireChild(root, 2131362364)
        val firstGroup: Group = requireChild(root, 2131362442)
        val secondGroup: Group = requireChild(root, 2131362447)
        val firstImage: ImageView = requireChild(root, 2131362538)
        val secondImage: ImageView = requireChild(root, 2131362540)
        val thirdImage: ImageView = requireChild(root, 2131362561)
        val fourthImage: ImageView = requireChild(root, 2131362564)
        val firstFilterImage: ImageFilterView = requireChild(root, 2131362565)
        val appCompatImage: AppCompatImageView = requireChild(root, 2131362655)
        requireChild<ImageView>(root, 2131362574)
        val fifthImage: ImageView = requireChild(root, 2131362575)
        requireChild<ImageView>(root, 2131362576)
        val secondFilterImage: ImageFilterView = requireChild(root, 2131362602)
        val sixthImage: ImageView = requireChild(root, 2131362605)
        val thirdFilterImage: ImageFilterView = requireChild(root, 2131362616)
        val ipContainer: LinearLayout = requireChild(root, 2131362685)
        val linearLayout: LinearLayout = requireChild(root, 2131362706)
        val nativeContainer: ConstraintLayout = requireChild(root, 2131363066)
        val progressIndicator: CircularProgressIndicator = requireChild(root, 2131363151)
        val firstView: View = requireChild(root, 2131363252)
        requireChild<ShimmerFrameLayout>(root, 2131363257)
        val switchCompat: SwitchCompat = requireChild(root, 2131363322)
        val secondView: View = requireChild(root, 2131363385)
        val thirdView: View = requireChild(root, 2131363396)
        val trafficGraph: TrafficGraph = requireChild(root, 2131363407)
        val firstText: TextView = requireChild(root, 2131363417)
        requireChild<TextView>(root, 2131363452)
        val secondText: TextView = requireChild(root, 2131363454)
        val thirdText: TextView = requireChild(root, 2131363460)
        val fourthText: TextView = requireChild(root, 2131363461)
        requireChild<TextView>(root, 2131363466)
        val fifthText: TextView = requireChild(root, 2131363467)
        val sixthText: TextView = requireChild(root, 2131363471)
        val seventhText: TextView = requireChild(root, 2131363508)
        requireChild<TextView>(root, 2131363518)
        val eighthText: TextView = requireChild(root, 2131363542)
        val ninthText: TextView = requireChild(root, 2131363543)
        val tenthText: TextView = requireChild(root, 2131363550)
        val eleventhText: TextView = requireChild(root, 2131363551)
        val appCompatText: AppCompatTextView = requireChild(root, 2131363557)
        val twelfthText: TextView = requireChild(root, 2131363560)
        // Arguments are positional and several share a type, so their order must match
        // DashboardBinding's constructor; swapping two views of the same type still compiles but
        // wires the wrong view.
        binding = DashboardBinding(
            root as ConstraintLayout,
            frameLayout, expansionHeader, cardView, firstGroup, secondGroup,
            firstImage, secondImage, thirdImage, fourthImage, firstFilterImage,
            appCompatImage, fifthImage, secondFilterImage, sixthImage, thirdFilterImage,
            ipContainer, linearLayout, nativeContainer, progressIndicator,
            firstView, switchCompat, secondView, thirdView, trafficGraph,
            firstText, secondText, thirdText, fourthText, fifthText,
            sixthText, seventhText, eighthText, ninthText, tenthText,
            eleventhText, appCompatText, twelfthText
        )

        // Clear container before adding
        ipContainer.removeAllViews()

        // Inflating against llIpContainer gives the row that parent's layout params; the
        // removeAllViews call above ensures the container holds only this single row.
        val ipLayout = layoutInflater.inflate(
            2131558536,
            binding.llIpContainer,
            false               // Attach manually using addView(ipLayout)
        )
        val divider: View = requireChild(ipLayout, 2131362266)
        val openBrowserButton: ImageView = requireChild(ipLayout, 2131362560)
        val copyButton: ImageView = requireChild(ipLayout, 2131362587)
        val urlLogoButton: ImageView = requireChild(ipLayout, 2131362594)
        val neighbourButton: ImageView = requireChild(ipLayout, 2131362607)
        // Throws ClassCastException if the row layout's root is not a ConstraintLayout.
        val ipRoot = ipLayout as ConstraintLayout
        val label: TextView = requireChild(ipLayout, 2131363469)
        val localAddress: TextView = requireChild(ipLayout, 2131363472)

        // Both layout and root point at the same row view; later code styles the row through root.
        bindingIpAddress = IpAddressBinding().apply {
            layout = ipRoot
            this.divider = divider
            ivOpenBrowserButton = openBrowserButton
            ivCopyButton = copyButton
            ivUrlLogoBtn = urlLogoButton
            ivNeighbourButton2 = neighbourButton
            this.root = ipRoot
            tvLabel = label
            tvLocalAddress = localAddress
        }

        // Attached only after the binding is filled, so the row is complete when it becomes
        // visible.
        binding.llIpContainer.addView(ipRoot)

        Analytics.logEvent("browser_home_on_create_view")
        return binding.root
    }

    /**
     * Drops MainActivity's reference to this fragment; the safe cast makes this do nothing when
     * the host is another activity or already gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.browserFragment = null
    }

    /**
     * Runs on every view teardown, including ones where the fragment itself survives, for example
     * on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // This clears wasStreaming, so the next view starts from a not-streaming flag. The
        // streaming check in onMjpegStateChanged compares against this value, which decides
        // whether the address block is redrawn on the first state.
        wasStreaming = false
        // Removes the handler from the dispatcher and clears the field, so it no longer finishes
        // the activity.
        backPressedCallback?.remove()
        backPressedCallback = null
        Analytics.logEvent("browser_home_on_destroy_view")
    }

    /**
     * Renders immediately with the same path used for an ad cached in AdState.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(nativeAd)
    }

    /**
     * Runs on every resume after the view exists, so binding is available here.
     */
    override fun onResume() {
        super.onResume()
        (activity?.applicationContext as App).dependencies = this
        // Re-read on each resume instead of kept in a field; setting isChecked fires the listener
        // installed in onViewCreated whenever the value actually changes.
        binding.switchFloatingWidget.isChecked = binding.root.context.isServiceRunning(
            FloatingService::class.java
        )
    }

    /**
     * Writes the flag before super so it is part of the saved state; onViewCreated reads it back
     * under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(castPermissionPendingKey, castPermissionPending)
        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters: ads and timer first, listeners next, then the dialog and adapter, and only
     * after that the state collectors that call submitList and restyle views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Global flag read outside this class; set on each view creation, never cleared here.
        AdState.browserOpened = true
        //region Native Ad
        Log.i("fsdkljewoirer", "isBillingPremium: ${AdConfigValues.isBillingPremium}")
        Log.i("fsdkljewoirer", "isOneTimePurchase: ${AdConfigValues.isOneTimePurchase}")
        Log.i(
            "fsdkljewoirer",
            "browserNativeVariant: ${AdConfigValues.browserNativeVariant}"
        )
        Log.i(
            "fsdkljewoirer",
            "isNetworkAvailable: ${isNetworkAvailable()}"
        )

        // Hidden if any of the four holds. For example, variant "0" with a network connection
        // still hides it, and a non-premium user with variant "1" but no network is hidden too.
        if (AdConfigValues.isBillingPremium || AdConfigValues.isOneTimePurchase || AdConfigValues.browserNativeVariant == "0" || !isNetworkAvailable()) {
            binding.nativeContainerBottom.hideView()
        } else {
            binding.nativeContainerBottom.showView()
        }
        // Prefers an ad already cached in AdState; only when none exists does it start a load
        // using the ad unit id from string resources.
        AdState.browserNativeAd?.let { showNativeAd(it) } ?: nativeAdController.loadNativeAd(getString(2132017863))
        //endregion

        MainActivity.stateLiveData.observe(viewLifecycleOwner) { }

        // Premium users lose the whole time group; others see progress and text from
        // STREAMING_TIME_LEFT, defaulting to 900_000 when the key is absent.
        if (appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
            binding.groupTime.hideView()
        } else {
            binding.progressTime.progress = appPrefs.getLong("STREAMING_TIME_LEFT", 900_000L).toInt()
            binding.tvTimeLeft.text = appPrefs.getLong("STREAMING_TIME_LEFT", 900_000L).formatDurationHms()
        }

        // A Triple bundles the three timer views for the shared CastFragment helper, which is
        // called once with the stored value and then again for each timerObserver value.
        val timerViews = Triple(binding.viewTimer, binding.progressTime, binding.tvTimer)
        CastFragment.updateTimerViews(timerViews, appPrefs.getLong("STREAMING_TIME_LEFT", 900_000L))
        ConstantMjpeg.timerObserver.observe(viewLifecycleOwner) { timeLeft ->
            CastFragment.updateTimerViews(timerViews, timeLeft)
        }

        // tvTimer and btnTime (below) both use code 8, so they start the same action.
        binding.tvTimer.setOnClickListener(MainBrowserClickListener(this, 8))

        // Runs before the state collectors start, so the first paint comes from network
        // availability alone.
        updateLayoutForRunning(isNetworkAvailable())

        //region Restore state
        castPermissionPending = savedInstanceState?.getBoolean(castPermissionPendingKey) ?: false
        //endregion

        Analytics.logScreen("browser_home_fragment")

        FloatingService.stateLiveData.observe(viewLifecycleOwner) { }

        // Each click goes to MainBrowserClickListener with a code; the code, not the view, picks
        // the action, which is why two views can share one.
        binding.btnTime.setOnClickListener(MainBrowserClickListener(this, 8))

        binding.btnCast.setOnClickListener(MainBrowserClickListener(this, 2))

        binding.btnMode.setOnClickListener(MainBrowserClickListener(this, 1))

        binding.tvClientCount.setOnClickListener(MainBrowserClickListener(this, 4))

        binding.tvPin.setOnClickListener(MainBrowserClickListener(this, 5))

        binding.ivEye.setOnClickListener(MainBrowserClickListener(this, 6))

        // The listener also fires when onResume sets isChecked programmatically to a new value.
        binding.switchFloatingWidget.setOnCheckedChangeListener(app.chip.ToggleCheckedListener(this, 3))

        // The theme comes from a style resource; the title feature is requested before
        // setContentView, as Dialog requires.
        browserDialog = BottomSheetDialog(requireContext(), 2132083090).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // ColorDrawable(0) is fully transparent, so only the content layout's own background
        // shows.
        browserDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        browserDialog?.setContentView(2131558465)

        // Full width, height wrapped to the content.
        browserDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Setup RecyclerView
        val stopAllBtn = browserDialog?.findViewById<TextView>(2131362218)
        // Looked up from the dialog's content, so it is null if the layout lacks that id.
        emptyClientsView = browserDialog?.findViewById(2131362220)
        stopAllBtn?.setOnClickListener(MainBrowserClickListener(this, 0))
        // If the dialog layout has no RecyclerView, clientsAdapter stays null.
        val rv = browserDialog?.findViewById<RecyclerView>(2131362219)
        if (rv != null) {
            rv.itemAnimator = DefaultItemAnimator()
            val adapter = MjpegClientAdapter(ClientDiffCallback())
            // Must come before rv.adapter is set: RecyclerView rejects a stable-ids change once
            // the adapter has observers.
            adapter.setHasStableIds(true)
            clientsAdapter = adapter
            rv.adapter = adapter
            // A freshly built adapter holds an empty list, so on every view creation this path
            // shows the placeholder.
            if (clientsAdapter?.currentList?.size == 0) emptyClientsView?.showView()
            else emptyClientsView?.hideView()
        }

        //region App/Mjpeg state
        appStateProvider.appStateFlow.onEach(MainBrowserStateCollector(this, null) as suspend (AppState) -> Unit).launchIn(lifecycleScope)
        // This collects on the view's lifecycleScope, so a recreated view does not add a second
        // collector.
        streamingModulesManager.selectedModuleIdFlow
            .onEach { id -> moduleStartCoroutine(id, this) }
            .onStart { }
            .catch { }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // combineTransform runs whenever either flow emits, and passes the latest state only while
        // isRunning is true; when isRunning turns true, the current state is emitted at once.
        // transformLatest drops states that arrive when the fragment is not added.
        // flowWithLifecycle collects only while the view is at least STARTED and restarts upstream
        // each time it returns, which re-emits the current state. catch ends the flow quietly on
        // any upstream error.
        combineTransform(getMjpegModule().mjpegStateFlow, getMjpegModule().isRunning) { state, isRunning ->
            if (isRunning) emit(state)
        }
            .transformLatest { state -> if (isAdded) emit(state) }
            .onEach { state -> BrowserMjpegStateCoroutine(this, state) }
            .catch { }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        //endregion

        //region IP Address display
        bindingIpAddress.tvLocalAddress.text = getString(2132017877)
        // Launched in the fragment's scope, not the view's; the placeholder text set just above
        // shows until the coroutine writes an address.
        lifecycleScope.launch { ipAddressCoroutine(this@MainBrowserFragment) }
        //endregion
    }

    /**
     * Suspends on each settings first() read, so it runs inside a coroutine; it also writes views,
     * so callers must use the main thread.
     */
    suspend fun onMjpegStateChanged(state: MjpegState) {
        // Mirrors the streaming flag into global AdState on every state, before any early return.
        AdState.isStreaming = state.isStreaming

        //region Update UI
        if (state.waitingCastPermission) {
            // Only launch if not already pending
            if (castPermissionPending) {
                // A second waiting state while a request is out only logs, so the user never sees
                // two capture prompts.
                Logger2.i(getLog("requestCastPermission", "Ignoring: castPermissionsPending == true"))
            } else {
                // Closes any earlier error dialog before a fresh attempt.
                castPermissionDialogRef?.dismiss()
                //region Request Capture
                castPermissionPending = true
                try {
                    // A null service trips !! and lands in the Throwable catch, which shows the
                    // error dialog instead of crashing.
                    val mpm = ContextCompat.getSystemService(requireContext(), MediaProjectionManager::class.java)!!
                    val intent = if (Build.VERSION.SDK_INT < 34) mpm.createScreenCaptureIntent()
                    else mpm.createScreenCaptureIntent()
                    // The result arrives in the launcher's callback; castPermissionPending stays
                    // true until the state leaves waitingCastPermission.
                    castPermissionLauncher.launch(intent)
                } catch (ex: Throwable) {
                    // castPermissionPending stays true after a failure, so no retry is made until
                    // a non-waiting state clears it.
                    Logger2.w(getLog("requestCastPermission", "requestCastPermission: $ex"), ex)
                    // Tied to viewLifecycleOwner, so it is dismissed when the view is destroyed;
                    // it cannot be cancelled by back or outside touches, only by OK.
                    castPermissionDialogRef = MaterialDialog(requireActivity()).show {
                        lifecycleOwner(viewLifecycleOwner)
                        icon(R.drawable.mjpeg_ic_permission_dialog_24dp)
                        title(R.string.mjpeg_stream_fragment_cast_permission_error_title)
                        message(R.string.mjpeg_stream_fragment_cast_permission_error)
                        positiveButton(android.R.string.ok)
                        cancelable(false)
                        cancelOnTouchOutside(false)
                        // Clearing the reference on dismiss stops the next request from dismissing
                        // a dialog that is already gone.
                        onDismiss { castPermissionDialogRef = null }
                    }
                }
                //endregion
            }
        } else {
            // Any non-waiting state re-arms the request, so a later waiting state launches a new
            // prompt.
            castPermissionPending = false
        }
        // ListAdapter diffs the new list against the old one with ClientDiffCallback and updates
        // rows without a full redraw.
        clientsAdapter?.submitList(state.clients)

        // Shows MBytes of the first traffic point. An empty list falls back to 0f, which prints as
        // "0.0", so the label reads "<label> 0.0".
        binding.tvTraffic.text = "${getString(2132018102)} ${state.traffic.firstOrNull()?.MBytes ?: 0f}"

        // Connected clients count
        binding.tvClientCount.text = "${state.clients.fold(0) { sum, client -> if (client.state != MjpegState.Client.State.DISCONNECTED) sum + 1 else sum }}"

        // Update graph with traffic data
        val trafficData = state.traffic.map { point ->
            Pair(point.time, point.MBytes)
        }
        // Each point becomes a (time, MBytes) pair; the graph receives a fresh ArrayList.
        binding.trafficGraph.setDataPoints(ArrayList(trafficData))
        //endregion

        //region Update error
        if (lastError != state.error) {
            // Compared with equals, so a state repeating the same error leaves the view untouched.
            val error = state.error
            // A cleared error hides the text, and lastError below records null so the next real
            // error shows.
            if (error == null) binding.tvError.hideView()
            else {
                Logger2.d(getLog("showError", error.toString()))
                // Uses the error's toString as the user-facing message.
                binding.tvError.text = state.error?.toString()
                binding.tvError.showView()
            }

            // Updated only inside this branch, which is the whole change test.
            lastError = state.error
        }
        //endregion

        //region Pin
        if (state.isStreaming && getMjpegModule().mjpegSettings?.enablePinFlow?.first() == true) {
            // Unless hidePinOnStart is true, the real PIN is shown after the label; null settings
            // count as not hidden here.
            if (getMjpegModule().mjpegSettings?.hidePinOnStartFlow?.first() != true) {
                binding.ivEye.setImageResource(2131231332)
                val pin = getMjpegModule().mjpegSettings?.pinFlow?.first()
                binding.tvPin.text = getString(2132017939) + " " + pin
            } else {
                binding.ivEye.setImageResource(2131231064)
                val pin = getMjpegModule().mjpegSettings?.pinFlow?.first()
                // Masks by length: 4 digits give four ✲, 5 give five, and any other length or a
                // null PIN gives six; for "12345" the label reads "<label> ✲✲✲✲✲".
                binding.tvPin.text = when (pin?.length) {
                    4 -> getString(2132017939) + " \u2732\u2732\u2732\u2732"
                    5 -> getString(2132017939) + " \u2732\u2732\u2732\u2732\u2732"
                    else -> getString(2132017939) + " \u2732\u2732\u2732\u2732\u2732\u2732"
                }
            }
            // With a PIN active, edit and eye controls show and the arrow hides.
            binding.ivEdit.showView()
            binding.ivEye.showView()
            binding.ivArrowRight.hideView()
        } else {
            // Reached when not streaming, when the PIN is off, or when settings are null; all
            // three controls are hidden.
            binding.ivEdit.hideView()
            binding.ivEye.hideView()
            binding.ivArrowRight.hideView()
        }
        // Streaming with the PIN explicitly off (false, not null) shows the arrow. Null settings
        // make both checks miss, so all three stay hidden.
        if (state.isStreaming && getMjpegModule().mjpegSettings?.enablePinFlow?.first() == false) {
            binding.ivEdit.hideView()
            binding.ivEye.hideView()
            binding.ivArrowRight.showView()
        }
        //endregion

        if (wasStreaming == state.isStreaming) return
        // Saved before the stop check, so a stop is recorded too. Trace: false then true redraws;
        // true then true returns above; true then false saves false and returns.
        wasStreaming = state.isStreaming
        // Stopping leaves the row as it was; only a fresh start rewrites it.
        if (!state.isStreaming) return

        // Streaming with no interfaces shows the placeholder text in grey styling and stops before
        // any link listeners are set.
        if (state.netInterfaces.isEmpty()) {
            bindingIpAddress.tvLocalAddress.text = getString(2132017877)
            bindingIpAddress.root.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#12D6D6D6")))
            bindingIpAddress.tvLocalAddress.setTextColor(ContextCompat.getColor(requireContext(), 2131099832))
            bindingIpAddress.ivNeighbourButton2.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), 2131099832
                    )
                )
            bindingIpAddress.ivOpenBrowserButton.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), 2131099832
                    )
                )
            return
        }

        // All interface addresses
        state.netInterfaces.sortedBy { it.address.toString() }.forEach { iface ->
            bindingIpAddress.root.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1243B0FF")))
            // Blue styling replaces the grey set by updateLayoutForRunning and the no-interface
            // branch.
            bindingIpAddress.tvLocalAddress.setTextColor(Color.parseColor("#0085FF"))
            bindingIpAddress.ivNeighbourButton2.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), 2131100490
                    )
                )
            bindingIpAddress.ivOpenBrowserButton.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), 2131100490
                    )
                )
            // The address is joined with the port read once from settings at the time of this
            // call.
            val url = "http://${iface.address.hostAddress}:${getMjpegModule().mjpegSettings?.serverPortFlow?.first()}"
            // Each loop pass overwrites the same text and listeners, so the address sorted last by
            // its toString value is the one that stays.
            bindingIpAddress.tvLocalAddress.text = url
            bindingIpAddress.tvLocalAddress.paintFlags =
                Paint.UNDERLINE_TEXT_FLAG
            // The copy listener gets code 7 and no URL; the link listeners below receive the URL
            // with codes 0 to 3.
            bindingIpAddress.ivCopyButton.setOnClickListener(MainBrowserClickListener(this, 7))
            bindingIpAddress.tvLocalAddress.setOnClickListener(MainBrowserLinkListener(this, url, 0))
            bindingIpAddress.ivOpenBrowserButton.setOnClickListener(MainBrowserLinkListener(this, url, 1))
            bindingIpAddress.ivNeighbourButton2.setOnClickListener(MainBrowserLinkListener(this, url, 2))
            bindingIpAddress.ivUrlLogoBtn.setOnClickListener(MainBrowserLinkListener(this, url, 3))
        }
    }

    //region Helpers
    fun getMjpegModule(): MjpegStreamingModule = mjpegStreamingModule

    /**
     * Callers pass network availability, as onViewCreated does. Both branches set the cast button,
     * the three status bars, start-now text, badge and status time; afterwards the address row is
     * always reset to grey, and onMjpegStateChanged recolors it only when streaming starts.
     */
    fun updateLayoutForRunning(isAvailable: Boolean) {
        val ctx = binding.root.context
        if (isAvailable) {
            // The available branch uses the first cast text and icon resource; the other branch
            // uses the next ones.
            binding.btnCast.text = getString(2132018258)
            binding.btnCast.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), 2131099787
                    )
                )
            binding.btnCast.setCompoundDrawablesWithIntrinsicBounds(
                2131231416, 0, 0, 0
            )

            binding.viewStatusTop.setBackgroundColor(
                ContextCompat.getColor(
                    ctx, 2131099787
                )
            )
            binding.viewStatusMiddle.setBackgroundColor(
                ContextCompat.getColor(
                    ctx, 2131100378
                )
            )
            binding.viewStatusBottom.setBackgroundColor(
                ContextCompat.getColor(ctx, 2131099832)
            )

            binding.tvStartNow.text = getString(2132018080)
            binding.tvStartNow.highlightText(
                2132018080, 2132018061, 2131100490, false
            )
            binding.tvStartNow.setTextColor(
                ContextCompat.getColor(ctx, 2131099847)
            )
            binding.viewStatusBadge.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        ctx, 2131100378
                    )
                )

            binding.tvStatusTime.setTextColor(
                ContextCompat.getColor(ctx, 2131099832)
            )

        } else {
            // Unavailable styling uses grey tones on the status bars and badge.
            binding.btnCast.text = getString(2132018259)
            binding.btnCast.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), 2131100465
                    )
                )
            binding.btnCast.setCompoundDrawablesWithIntrinsicBounds(
                2131231417, 0, 0, 0
            )

            binding.viewStatusTop.setBackgroundColor(
                ContextCompat.getColor(ctx, 2131100465)
            )
            binding.viewStatusMiddle.setBackgroundColor(
                ContextCompat.getColor(ctx, 2131099832)
            )
            binding.viewStatusBottom.setBackgroundColor(
                ContextCompat.getColor(ctx, 2131099832)
            )

            binding.tvStartNow.text = getString(2132018080)
            binding.tvStartNow.highlightText(
                2132018080, 2132018061, 2131099832, false
            )
            binding.tvStartNow.setTextColor(
                ContextCompat.getColor(ctx, 2131099847)
            )
            binding.tvStartNow.setTextColor(
                ContextCompat.getColor(ctx, 2131099832)
            )
            binding.viewStatusBadge.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        ctx, 2131099832
                    )
                )
            binding.tvStatusTime.setTextColor(
                ContextCompat.getColor(ctx, 2131099832)
            )
        }
        bindingIpAddress.root.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor("#12D6D6D6")
            )
        )
        bindingIpAddress.tvLabel.setTextColor(
            ContextCompat.getColor(
                ctx, 2131099832
            )
        )
        bindingIpAddress.tvLocalAddress.setTextColor(
            ContextCompat.getColor(
                ctx, 2131099832
            )
        )
        bindingIpAddress.ivUrlLogoBtn.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                2131099832
            )
        )
        bindingIpAddress.ivCopyButton.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                2131099832
            )
        )
        bindingIpAddress.ivNeighbourButton2.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                2131099832
            )
        )
        bindingIpAddress.ivOpenBrowserButton.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(), 2131099832
            )
        )
        // Reads the flag at call time; changing showFloatingWidget alone does not update the group
        // until this method runs again.
        if (showFloatingWidget) binding.groupFloatingWidget.showView()
        else binding.groupFloatingWidget.hideView()
    }

    /**
     * Both the cached-ad path in onViewCreated and onNativeAdLoaded come through here.
     */
    fun showNativeAd(ad: NativeAd) {
        // Returns only when the fragment is both not added and has no activity; in every other
        // case it continues and reads binding.
        if (!isAdded && activity == null) return

        // Position, variant, colour and size all come from AdConfigValues or constants here; the
        // ad unit id is the same string resource used for loading.
        val config = NativeAdsHelper.NativeADConfig(
            rootView = binding.root,
            adViewPosition = 2,
            adVariant = AdConfigValues.browserNativeVariant,
            adID = getString(2132017863),
            ctaColor = AdConfigValues.browserNativeConfig,
            ctaRoundness = AdConfigValues.browserNativeSize
        )

        // Fills the ad view inside binding.root using the config above.
        nativeAdController.populateNativeAdView(ad, config)
    }
    //endregion
}
