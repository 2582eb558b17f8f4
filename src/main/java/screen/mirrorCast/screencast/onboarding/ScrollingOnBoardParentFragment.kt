/*
 * Shows a pager of onboarding pages and records that onboarding happened. The view is inflated in
 * onCreateView, and the same call stores KEY_IS_USER_ONBOARDED as true. onViewCreated then
 * attaches the adapter. The activity's back-press handling is driven by one reused callback, which
 * is added on resume and removed on pause, plus a second callback tied to the view lifecycle.
 */
package screen.mirrorCast.screencast.onboarding

import app.ui.ads.NoOpBackCallback
import databinding.OnBoardPagerBinding
import info.garbetia.screenstream.mjpeg.AppSharedPref
import app.gallery.MainPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject

class ScrollingOnBoardParentFragment : Fragment(){

    /**
     * Assigned in onCreateView, so onViewCreated can rely on it being set.
     */
    lateinit var binding: OnBoardPagerBinding
    var pagerAdapter: MainPagerAdapter? = null

    val appSharedPref: AppSharedPref by inject()
    /**
     * Lazy, so the same instance is added in each onResume and detached in each onPause, which
     * stops copies from stacking.
     */
    private val backPressCallback = lazy { NoOpBackCallback() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnBoardPagerBinding.inflate(inflater, container, false)
        // Written on every view creation, so merely opening this screen marks the user as
        // onboarded.
        appSharedPref.setBoolean("KEY_IS_USER_ONBOARDED", true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
    }

    override fun onPause() {
        super.onPause()
        backPressCallback.value.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built from childFragmentManager and the fragment's lifecycle; cleared in onDestroyView.
        pagerAdapter = MainPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter

        // A separate instance that stays registered until the view is destroyed, even while
        // paused.
        val noOpBackCallback = NoOpBackCallback()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, noOpBackCallback)
    }

}
