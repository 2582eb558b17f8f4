/*
 * Wires the Miracast screen's views to small handler objects, each built with this fragment and a
 * number that picks its action. The screen's state is refreshed through
 * MiraCastStateObserver(this, 2).invoke(true) at three points: once when the view is created, on
 * every live-video route event, and when the permission screen returns. The binding, the media
 * router callback and the back-press callback exist only between onViewCreated and onDestroyView.
 * onDestroyView undoes all three, so no callback reaches a destroyed view.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import android.content.Context
import android.content.Intent
import android.media.MediaRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.cast.gallery.BackPressHandler
import app.cast.gallery.MiraCastActionSupplier
import app.cast.gallery.MiraCastStateObserver
import app.cast.gallery.MiraFragmentClickListener
import app.chip.ToggleCheckedListener
import app.ui.handlers.CastFragment
import bindings.FragmentMainMiraBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import screen.mirrorCast.screencast.R

/**
 * Miracast screen: opens the system cast settings to mirror to a wireless display, shows whether a
 * display is attached (restyling the start card), and holds the floating widget switch.
 */
class MainMiraFragment : CastFragment() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held past the view
     * lifecycle; code running outside that window must expect null.
     */
    @JvmField
    var binding: FragmentMainMiraBinding? = null
    /**
     * Assigned in onViewCreated; onDestroyView reads it, which works because onViewCreated always
     * runs first for a created view.
     */
    lateinit var mediaRouter: MediaRouter

    /** Set when the cast settings were opened while no wireless display was attached. */
    @JvmField
    var hasRouteIssue = false

    /**
     * Kept so onDestroyView can remove the callback and drop the reference.
     */
    @JvmField
    var backPressCallback: BackPressHandler? = null

    /** Opens the overlay-permission settings; the floating widget is turned on from there. */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code and data are ignored, so the state is refreshed whether or not the
            // user granted anything.
            MiraCastStateObserver(this, 2).invoke(true)
        }

    // Restyles the start card whenever a route or its presentation display changes.
    private val routeCallback = object : MediaRouter.SimpleCallback() {
        // All three route events run the same refresh, so a display being attached, detached or
        // changed is handled alike.
        override fun onRoutePresentationDisplayChanged(router: MediaRouter, info: MediaRouter.RouteInfo) {
            MiraCastStateObserver(this@MainMiraFragment, 2).invoke(true)
        }

        override fun onRouteSelected(router: MediaRouter, type: Int, info: MediaRouter.RouteInfo) {
            MiraCastStateObserver(this@MainMiraFragment, 2).invoke(true)
        }

        override fun onRouteUnselected(router: MediaRouter, type: Int, info: MediaRouter.RouteInfo) {
            MiraCastStateObserver(this@MainMiraFragment, 2).invoke(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        val viewBinding = FragmentMainMiraBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaRouter = requireContext().getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
        // If the binding is already gone, nothing below is registered, and backPressCallback stays
        // null.
        val viewBinding = binding ?: return
        // These three views all trigger the same action, selector 1.
        viewBinding.startButton.setOnClickListener { MiraCastActionSupplier(this, 1).invoke() }
        viewBinding.editButton.setOnClickListener { MiraCastActionSupplier(this, 1).invoke() }
        viewBinding.tvClickToEnable.setOnClickListener { MiraCastActionSupplier(this, 1).invoke() }
        // Selectors 0 to 3 give each of these views its own action from one listener class.
        viewBinding.miraAddTime.setOnClickListener(MiraFragmentClickListener(this, 0))
        viewBinding.miraGuide.setOnClickListener(MiraFragmentClickListener(this, 1))
        viewBinding.miraInternet.setOnClickListener(MiraFragmentClickListener(this, 2))
        viewBinding.miraBack.setOnClickListener(MiraFragmentClickListener(this, 3))
        viewBinding.floatingSwitch.setOnCheckedChangeListener(ToggleCheckedListener(this, 4))
        // Registered against viewLifecycleOwner so the dispatcher drops it when the view is
        // destroyed; it is also stored so onDestroyView can remove it explicitly.
        backPressCallback = BackPressHandler(requireActivity(), this, 1).also {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // Only ROUTE_TYPE_LIVE_VIDEO routes raise events here, which are the routes that carry a
        // presentation display.
        mediaRouter.addCallback(MediaRouter.ROUTE_TYPE_LIVE_VIDEO, routeCallback)
        // Runs one refresh now so the screen is correct before any route event arrives.
        MiraCastStateObserver(this, 2).invoke(true)
    }

    override fun onDestroyView() {
        // Removed first so no route event can run after the binding below is cleared.
        mediaRouter.removeCallback(routeCallback)
        backPressCallback?.remove()
        backPressCallback = null
        binding = null
        super.onDestroyView()
    }

    /** Offers more free streaming time (the add-time sheet). */
    fun addTime() {
        showAddTimeDialog()
    }

    /**
     * Asks before leaving for a permission screen; mode 3 is the overlay permission the floating
     * widget needs. The answer goes to [onResult].
     */
    fun showModeDialog(mode: Int, onResult: (Boolean) -> Unit) {
        // The title is always the generic permission text; only the message varies. For example,
        // mode 3 shows the overlay message, while mode 1 or any other value shows the generic text
        // again.
        val message = if (mode == 3) R.string.castgallery_overlay_permission_msg else R.string.permission_required
        // Not cancelable, so back or an outside touch cannot close the dialog; it closes only
        // through a button, and onResult runs once with true or false.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.permission_required)
            .setMessage(message)
            .setPositiveButton(R.string.settings) { _, _ -> onResult(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> onResult(false) }
            .setCancelable(false)
            .show()
    }
}
