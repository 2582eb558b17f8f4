/*
 * Builds the settings screen. onCreateView inflates a layout and looks up each required child view
 * by id in a fixed order, then stores them in a ComponentBundle held in `binding`. If any child is
 * missing, it throws and names the first missing id. onViewCreated depends on that binding. It
 * sets the toolbar title and back action, attaches SettingsPagerAdapter to the pager and links the
 * tabs to it. It opens the third page when the "fromBrowser" argument is true, and spaces out the
 * tabs.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import analytics.Analytics
import app.ui.handlers.CastFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import components.ComponentBundle
import screen.mirrorCast.screencast.R
import app.browser.settings.SettingsPagerAdapter
import toolbar.ToolbarBinding
import androidx.viewbinding.ViewBindings

class SettingsFragment : CastFragment(){

    /**
     * Assigned only in onCreateView once every child view is found, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentBundle

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is recreated.
        Analytics.logScreen("browser_setting_fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        val view = inflater.inflate(2131558521, container, false)
        // Id of the view looked up last, reported if it is missing
        var missingId = 2131362361
        // Each lookup runs only after the previous one succeeded, and missingId moves forward
        // before it. A null result therefore leaves missingId at that view's id. For example, if
        // the tab layout is found but the toolbar is not, the throw reports 2131362515.
        val frameLayout = ViewBindings.findChildViewById<View>(view, 2131362361) as FrameLayout?
        if (frameLayout != null) {
            missingId = 2131362405
            val tabLayout = ViewBindings.findChildViewById<View>(view, 2131362405) as TabLayout?
            if (tabLayout != null) {
                missingId = 2131362515
                val toolbarView = ViewBindings.findChildViewById<View>(view, 2131362515)
                if (toolbarView != null) {
                    // Wraps the toolbar child; its tvTitle and topBarBack are used in
                    // onViewCreated.
                    val toolbarBinding = ToolbarBinding.bind(toolbarView)
                    missingId = 2131362718
                    val titleView = ViewBindings.findChildViewById<View>(view, 2131362718) as TextView?
                    if (titleView != null) {
                        missingId = 2131363069
                        val contentLayout = ViewBindings.findChildViewById<View>(view, 2131363069) as ConstraintLayout?
                        if (contentLayout != null) {
                            missingId = 2131363703
                            val viewPager = ViewBindings.findChildViewById<View>(view, 2131363703) as ViewPager2?
                            if (viewPager != null) {
                                // The root cast assumes the layout's root is a ConstraintLayout;
                                // any other type fails here with ClassCastException.
                                binding = ComponentBundle(
                                    view as ConstraintLayout, frameLayout, tabLayout, toolbarBinding,
                                    titleView, contentLayout, viewPager
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragSettingsToolbar.tvTitle.text = getString(2132017262)
        binding.fragSettingsToolbar.topBarBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // childFragmentManager and this fragment's lifecycle make the pages child fragments that
        // live and die with this screen.
        binding.fragSettingsPager.adapter = SettingsPagerAdapter(childFragmentManager, lifecycle)
        val tabLayout = binding.fragSettingsTab
        val viewPager2 = binding.fragSettingsPager
        // The tabs are named after the four pages of SettingsPagerAdapter, in its order.
        val tabTitles = intArrayOf(R.string.mjpeg_tab_interface, R.string.mjpeg_tab_image, R.string.mjpeg_tab_security, R.string.mjpeg_tab_advanced)
        // tabTitles has four entries, so the adapter must not report more than four pages or the
        // lookup by position goes out of range.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position -> tab.setText(tabTitles[position]) }.attach()
        if (arguments?.getBoolean("fromBrowser") == true) {
            // Index 2 is the third page in the adapter's order; passing false jumps there without
            // a scroll animation.
            binding.fragSettingsPager.setCurrentItem(2, false)
        }

        // Horizontal spacing between the tabs
        binding.fragSettingsTab.apply {
            for (i in 0 until tabCount) {
                // TabLayout's first child is the strip that holds the tab views, so child i of it
                // is the view of tab i.
                val tab = (getChildAt(0) as ViewGroup).getChildAt(i)
                val params = tab.layoutParams as ViewGroup.MarginLayoutParams
                // The margins are raw pixels, not dp.
                params.setMargins(14, 0, 14, 0)
                tab.requestLayout()

            }
        }
    }
}
