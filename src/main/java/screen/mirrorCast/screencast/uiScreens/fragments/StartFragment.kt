/*
 * Runs the splash flow. onViewCreated wires the buttons, collects reward state while resumed,
 * fetches remote config and starts consent gathering on the IO dispatcher. Once consent settles,
 * onConsentReady launches the banner load and starts the progress tick, which reposts itself on
 * the main handler. moveToNext hands navigation to SplashNavigateCoroutine, and onDestroyView
 * stops the tick and dismisses any prompt so neither outlives the view.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import ads.NativeAdController
import ads.fetchRemoteConfig
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.lifecycleScope
import app.injection.DispatchRunnable
import app.ui.handlers.BannerLoadCoroutine
import app.ui.handlers.CastFragment
import app.ui.handlers.SplashNavigateCoroutine
import app.ui.handlers.StartBannerObserver
import app.ui.handlers.StartClickListener
import app.ui.handlers.StartFragmentLambda
import app.ui.handlers.collectWhileResumed
import app.ui.handlers.initializeConsent
import bindings.StartFragmentBinding
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPreferences
import reward.RewardStatus

/**
 * The splash screen: gathers consent, starts the ads, fills the progress bar and then moves on to
 * the destination SplashNavigateCoroutine picks.
 */
@Suppress("UNCHECKED_CAST")
class StartFragment : CastFragment() {

    /**
     * Built by StartFragmentLambda option 0 on first access, which onCreateView triggers.
     */
    val binding: StartFragmentBinding by lazy(StartFragmentLambda(this, 0) as () -> StartFragmentBinding)

    /** The native ad controller, built on first use. */
    @JvmField
    val lazyPrefs: Lazy<NativeAdController> = lazy(StartFragmentLambda(this, 1) as () -> NativeAdController)

    @JvmField
    var appPreferences: AppPreferences? = null

    /**
     * Set in onViewCreated before consent gathering launches, so work started by initializeConsent
     * can read it.
     */
    lateinit var consentInformation: ConsentInformation

    /** Shown when WebView is missing: install it, or leave the app. */
    @JvmField
    var promptDialog: Dialog? = null

    @JvmField
    val handler3 = Handler(Looper.getMainLooper())

    /** One progress tick; it posts itself again every 10 ms until the bar is full. */
    @JvmField
    var progressRunnable: Runnable = DispatchRunnable(this, 18)

    /**
     * The bar's maximum, applied in onConsentReady before the first tick is posted.
     */
    @JvmField
    var progressMax = 100

    /** Steps done before the bar may jump to its end: consent gathered, ads started. */
    @JvmField
    var pendingCount = 0

    @JvmField
    var adShown = false

    /**
     * Set as soon as the banner coroutine is launched, not when the load finishes.
     */
    @JvmField
    var adRequested = false

    @JvmField
    var bannerStatus: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        appPreferences = AppPreferences(activity)
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        binding.tvPrivacyPolicy.setOnClickListener(StartClickListener(this, 0))
        binding.start.setOnClickListener { StartFragmentLambda(this, 3).invoke() }
        // Collection is tied to the view's lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectWhileResumed(this@StartFragment) }
        fetchRemoteConfig()
        // Consent work runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { initializeConsent(activity, this@StartFragment) }
    }

    /** Consent is settled: start the ads and the progress bar. */
    fun onConsentReady() {
        // A detached fragment returns before any step runs.
        val activity = activity ?: return
        // pendingCount rises by two per call, once around the banner launch and once after
        // adRequested is set, so a second call would add two more.
        pendingCount++
        lifecycleScope.launch(block = BannerLoadCoroutine(activity, this, null) as suspend CoroutineScope.() -> Unit)
        adRequested = true
        pendingCount++
        binding.progressBar.max = progressMax
        // Removing before posting keeps a single tick chain even if onConsentReady runs twice.
        handler3.removeCallbacks(progressRunnable)
        handler3.post(progressRunnable)
    }

    /** While resumed, a running reward hides the banner. */
    suspend fun collectStartState() {
        RewardStatus.rewardState.collect { StartBannerObserver(this, 0).invoke(it) }
    }

    fun moveToNext() {
        lifecycleScope.launch(block = SplashNavigateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The start button pulses once it shows. */
    fun startTextAnimation() {
        // Scales to 106 % around the view's centre. With REVERSE and INFINITE it grows for 700 ms,
        // shrinks for 700 ms and repeats until the animation is cleared.
        val pulse = ScaleAnimation(1f, 1.06f, 1f, 1.06f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        pulse.duration = 700L
        pulse.repeatMode = Animation.REVERSE
        pulse.repeatCount = Animation.INFINITE
        binding.start.startAnimation(pulse)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both handlers are cleared, so no queued tick or callback runs against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        handler3.removeCallbacks(progressRunnable)
        promptDialog?.dismiss()
    }

    companion object {
        const val classMarker = 0
        const val initialValue = 0
    }
}
