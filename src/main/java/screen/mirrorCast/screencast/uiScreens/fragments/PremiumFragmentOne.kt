/*
 * Shows the premium offer: a pager of feature pages with a dot indicator, price details observed
 * from BillingManager, and purchase and not-now buttons handled by PremiumClickListener.
 * AdConfigValues.premiumScreenOpen is true while the view exists. While the fragment is resumed,
 * the window draws edge to edge behind transparent system bars.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import listeners.PriceDetailCallback
import bindings.PremiumBinding
import ads.BillingManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.gallery.SimpleListAdapter
import app.injection.DispatchRunnable
import app.support.StartupTask
import app.ui.ads.NoOpBackCallback
import app.ui.handlers.CastFragment
import app.ui.handlers.PremiumClickListener
import app.ui.handlers.PremiumInitializer
import app.ui.util.glideRequestManager
import app.ui.util.getNavigationBarHeight
import app.ui.util.isNetworkAvailable
import config.AdConfigValues
import observers.LiveDataObserver
import screen.mirrorCast.screencast.R

class PremiumFragmentOne : CastFragment() {

    val binding by lazy { PremiumBinding.inflate(layoutInflater) }
    private val pageTitles by lazy { arrayOf("No", "Ads") }
    // The premium feature pages (title and description each), read by the page adapter
    @JvmField
    val pages = lazy(PremiumInitializer(this, 3))

    // The billing connection, opened on the first purchase tap.
    @JvmField
    val billingManager = lazy(PremiumInitializer(this, 1))
    private val pagerAdapter by lazy {
        PremiumInitializer(this, 2).invoke() as SimpleListAdapter
    }

    @JvmField
    var hideRunnable: Runnable = StartupTask(9)

    @JvmField
    val handler2 = lazy { Handler(Looper.getMainLooper()) }
    private val pageIndex by lazy { 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When offline, a toast is shown and glideRequestManager navigates up, but the view is
        // still returned and the open flag still set.
        if(!isNetworkAvailable()){
            Toast.makeText(binding.root.getContext(), getString(R.string.not_internet_connection), Toast.LENGTH_SHORT).show()
            glideRequestManager?.navigateUp()
        }
        AdConfigValues.premiumScreenOpen = true
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        handler2.value.removeCallbacks(hideRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler2.value.removeCallbacks(hideRunnable)
        AdConfigValues.premiumScreenOpen = false
    }

    override fun onPause() {
        super.onPause()
        // Puts back normal window fitting and background_1 bar colours so the next screen doesn't
        // keep the edge-to-edge setup.
        setImmersive(false)
    }

    override fun onResume() {
        super.onResume()
        try {
            binding.btnPurchase.apply {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    // normal margin
                    params.setMargins(60, 0, 60, this@PremiumFragmentOne.getNavigationBarHeight() + 40)
                    requestLayout()
                }
            }
        } catch (e: Exception) {
        }
        setImmersive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            NoOpBackCallback(2)
        )
        // ViewPager and Adapter setup
        binding.viewPager.adapter = pagerAdapter
        // The adapter is set first because the indicator reads the pager's adapter when it
        // attaches.
        binding.wormDotsIndicator.attachTo(binding.viewPager)
        BillingManager.priceDetailState.observe(
            viewLifecycleOwner,
            LiveDataObserver(5, PriceDetailCallback(this, 3))
        )
        binding.btnNotNow.setOnClickListener(PremiumClickListener(this, 0))
        binding.btnPurchase.setOnClickListener(PremiumClickListener(this, 1))
        // Assigned before posting, so the destroy callbacks remove the same runnable that was
        // queued 2000 ms ahead on the main looper.
        hideRunnable = DispatchRunnable(this, 17)
        handler2.value.postDelayed(hideRunnable, 2000L)
    }

    /**
     * When true, the window draws behind both system bars and makes them transparent; when false,
     * it fits them again with background_1. Without an activity it does nothing.
     */
    private fun setImmersive(enabled: Boolean) {
        val activity = activity
        if(activity != null){
            if (enabled) {
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                activity.window.statusBarColor = Color.TRANSPARENT
                activity.window.navigationBarColor = Color.TRANSPARENT
            } else {
                WindowCompat.setDecorFitsSystemWindows(activity.window, true)
                activity.window.statusBarColor = ContextCompat.getColor(activity,
                    R.color.background_1
                )
                activity.window.navigationBarColor = ContextCompat.getColor(activity,
                    R.color.background_1
                )
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
