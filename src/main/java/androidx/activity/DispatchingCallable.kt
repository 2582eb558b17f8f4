/*
 * Maps an integer kind to one of fourteen unrelated actions on an untyped target, so one function
 * object can stand in for many small callbacks. invoke casts target to the type that kind expects,
 * runs that branch and returns its result as Any?, which may be null, Unit, a plain value, a view
 * binding or a Rect. Kinds 0 to 12 are matched exactly, and every other value, negatives included,
 * goes to the last branch. The two layout branches look up each required child view in turn and
 * throw if one is missing. The other branches log analytics events, navigate, reset device
 * connections, or read settings, arguments and window bounds.
 */
package androidx.activity

import analytics.Analytics
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import app.cast.gallery.FoldersDeviceSelectCallback
import app.cast.gallery.MainVideosPickerCallback
import com.google.android.material.progressindicator.CircularProgressIndicator
import bindings.HostBinding
import bindings.PagerScreenBinding
import androidx.datastore.preferences.preferencesDataStoreFile
import app.di.CardLayoutBinding
import info.garbetia.screenstream.common.settings.PreferenceDataStoreProvider
import info.garbetia.screenstream.mjpeg.MjpegKoinScope
import info.garbetia.screenstream.mjpeg.MjpegModuleService
import org.koin.android.ext.koin.androidContext
import androidx.core.view.WindowInsetsCompat
import modules.SettingsModule
import navigation.findNavControllerOrNull
import pages.PositionPageFragment
import org.koin.core.scope.Scope
import org.koin.core.component.createScope
import org.koin.core.component.get
import org.koin.core.qualifier.named
import com.connectsdk.device.ConnectableDevice
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule
import screen.mirrorCast.screencast.GlassView
import screen.mirrorCast.screencast.uiScreens.fragments.FeedbackFragment
import screen.mirrorCast.screencast.uiScreens.fragments.ImagePreviewFragment
import screen.mirrorCast.screencast.uiScreens.fragments.SupportedDevicesFragment
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment
import screen.mirrorCast.screencast.uiScreens.host.HostFragment
import screens.WindowBoundsFragment
import androidx.viewbinding.ViewBindings

// Runs one of several small actions on the target, selected by kind.
class DispatchingCallable(val target: Any, val kind: Int) : () -> Any? {
    /**
     * The kind fixes the type target is cast to, so a target of any other type makes the cast
     * throw ClassCastException before the branch does anything. Callers must cast the result back
     * themselves, since each branch returns something different.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Tells the activity that it has finished drawing its content, then returns null
            // because the branch has no value to give.
            0 -> {
                (target as ComponentActivity).reportFullyDrawn()
                null
            }
            1 -> (target as PreferenceDataStoreProvider).dataStore
            // Creates a Koin scope for the object, passing the object itself as the scope's
            // source.
            2 -> (target as MjpegKoinScope).let { it.createScope(it) }
            // Resolves the streaming module by its named qualifier, so a definition registered
            // without that exact name is not matched.
            3 -> (target as MjpegModuleService).get<MjpegStreamingModule>(named("MjpegStreamingModule"))
            4 -> {
                val scope = target as Scope
                // Reads the settings module holder; the value is not used.
                SettingsModule.module
                // Returns only the File and does not open a DataStore; the library puts it in the
                // app's datastore folder and adds the .preferences_pb suffix to user_settings.
                scope.androidContext().preferencesDataStoreFile("user_settings")
            }
            5 -> {
                val fragment = target as PositionPageFragment
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle, while a bundle without the key yields 0.
                fragment.requireArguments().getInt("position")
            }
            6 -> {
                val fragment = target as FeedbackFragment
                // The event is logged first, so it is recorded even when no navigation follows.
                Analytics.logEvent("btn_back_feedback_clicked")
                // With no nav controller the branch ends without navigating.
                val navController = findNavControllerOrNull(fragment)
                if (navController != null) {
                    val destination = navController.currentDestination
                    // Navigates up only from destination 2131362321.
                    if (destination != null && destination.id == 2131362321) {
                        findNavControllerOrNull(fragment)?.navigateUp()
                    }
                }
                Unit
            }
            7 -> {
                val fragment = target as ImagePreviewFragment
                // Inflates with no parent and without attaching, so the returned root view is not
                // added to any hierarchy.
                val view = fragment.layoutInflater.inflate(2131558508, null, false)
                // id always holds the view being looked up, so if a lookup fails, the throw below
                // reports that view. For example, if the pager is found but the button is not, id
                // is 2131362006 when the throw runs.
                var id = 2131361806
                val pager = ViewBindings.findChildViewById<View>(view, 2131361806) as ViewPager2?
                if (pager != null) {
                    id = 2131362006
                    val button = ViewBindings.findChildViewById<View>(view, 2131362006) as AppCompatButton?
                    if (button != null) {
                        id = 2131362440
                        // This group must exist but is not kept in the binding, and the same holds
                        // for the TextViews checked two and three levels further in.
                        if ((ViewBindings.findChildViewById<View>(view, 2131362440) as Group?) != null) {
                            id = 2131362447
                            val group = ViewBindings.findChildViewById<View>(view, 2131362447) as Group?
                            if (group != null) {
                                id = 2131362519
                                val includedView = ViewBindings.findChildViewById<View>(view, 2131362519)
                                if (includedView != null) {
                                    // The included layout is bound to its own binding class and
                                    // passed on as one field of the outer binding.
                                    val included = CardLayoutBinding.bind(includedView)
                                    id = 2131363151
                                    val indicator =
                                        ViewBindings.findChildViewById<View>(view, 2131363151) as CircularProgressIndicator?
                                    if (indicator != null) {
                                        id = 2131363385
                                        val spacer = ViewBindings.findChildViewById<View>(view, 2131363385)
                                        if (spacer != null) {
                                            id = 2131363417
                                            val firstText = ViewBindings.findChildViewById<View>(view, 2131363417) as TextView?
                                            if (firstText != null) {
                                                id = 2131363437
                                                if ((ViewBindings.findChildViewById<View>(view, 2131363437) as TextView?) != null) {
                                                    id = 2131363518
                                                    if ((ViewBindings.findChildViewById<View>(view, 2131363518) as TextView?) != null) {
                                                        id = 2131363550
                                                        val secondText =
                                                            ViewBindings.findChildViewById<View>(view, 2131363550) as TextView?
                                                        if (secondText != null) {
                                                            // Reached only after every lookup has succeeded; the
                                                            // root is cast to ConstraintLayout, and the last two
                                                            // binding arguments are left null.
                                                            return PagerScreenBinding(
                                                                view as ConstraintLayout, pager, button, group,
                                                                included, indicator, spacer, firstText, secondText, null, null
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs only when a lookup returned null; if id is not a known resource,
                // getResourceName throws Resources.NotFoundException instead.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            8 -> {
                val fragment = target as SupportedDevicesFragment
                // Unlike kind 6, this branch navigates up from whatever destination is current, as
                // long as a nav controller is found.
                Analytics.logEvent("supported_devices_back_btn_clicked")
                findNavControllerOrNull(fragment)?.navigateUp()
                Unit
            }
            9 -> {
                val fragment = target as FoldersFragment
                Analytics.logEvent("disconnect_dialog_done_clk")
                // The device is told to disconnect before the view model drops it, and then the
                // device picker opens again with a callback bound to this fragment.
                fragment.viewModel.connectedDevice?.disconnect()
                fragment.viewModel.connectedDevice = null
                @Suppress("UNCHECKED_CAST")
                fragment.showDevicePicker(null, FoldersDeviceSelectCallback(fragment, 1) as (ConnectableDevice) -> Unit)
                Unit
            }
            10 -> {
                val fragment = target as MainVideosFragment
                Analytics.logEvent("disconnect_dialog_done_clk")
                // Same reset as kind 9, but on deviceViewModel, and it restarts discovery instead
                // of opening the picker.
                fragment.deviceViewModel.connectedDevice?.disconnect()
                fragment.deviceViewModel.connectedDevice = null
                @Suppress("UNCHECKED_CAST")
                fragment.startDeviceDiscovery(null, MainVideosPickerCallback(fragment, 4) as (Boolean) -> Unit)
                Unit
            }
            11 -> {
                val fragment = target as PlayerFragment
                // If no dialog is set, nothing is dismissed and the branch still returns Unit.
                fragment.dialog?.dismiss()
                Unit
            }
            12 -> {
                val fragment = target as WindowBoundsFragment
                val context: Context = fragment.requireActivity()
                // API level 30 added WindowMetrics; older releases fall back to the default
                // display's real size.
                val sdk = Build.VERSION.SDK_INT
                val bounds: Rect
                if (sdk >= 30) {
                    // maximumWindowMetrics gives the largest area the window could take, whatever
                    // its current size or split-screen state.
                    bounds = context.getSystemService(WindowManager::class.java).maximumWindowMetrics.bounds
                } else {
                    val defaultDisplay = (context.getSystemService("window") as WindowManager).defaultDisplay
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    // getRealSize includes the system decorations, so a display that reports 1080
                    // by 2400 gives Rect(0, 0, 1080, 2400).
                    bounds = Rect(0, 0, point.x, point.y)
                }
                // The insets are computed, but only the bounds are returned.
                val insets = if (sdk >= 30) {
                    if (sdk < 30) {
                        throw Exception("Incompatible SDK version")
                    }
                    WindowInsetsCompat.toWindowInsetsCompat(context.getSystemService(WindowManager::class.java).currentWindowMetrics.windowInsets)
                } else {
                    WindowInsetsCompat.Builder().build()
                }
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // require throws IllegalArgumentException with the message below when the
                // rectangle is inverted; for Rect(0, 0, 1080, 2400) both checks pass.
                require(left <= right) {
                    "Left must be less than or equal to right, left: $left, right: $right"
                }
                require(top <= bottom) {
                    "top must be less than or equal to bottom, top: $top, bottom: $bottom"
                }
                // A new Rect is returned, not the bounds object itself.
                Rect(left, top, right, bottom)
            }
            else -> {
                // Handles every kind outside 0 to 12, so any unexpected kind ends up casting
                // target to HostFragment.
                val fragment = target as HostFragment
                val view = fragment.layoutInflater.inflate(2131558505, null, false)
                // As in kind 7, id follows the lookup in progress, so the exception names the
                // first missing view.
                var id = 2131361981
                val glassView = ViewBindings.findChildViewById<View>(view, 2131361981) as GlassView?
                if (glassView != null) {
                    id = 2131362060
                    val firstImage = ViewBindings.findChildViewById<View>(view, 2131362060) as ImageView?
                    if (firstImage != null) {
                        id = 2131362973
                        val secondImage = ViewBindings.findChildViewById<View>(view, 2131362973) as ImageView?
                        if (secondImage != null) {
                            id = 2131362988
                            val spacer = ViewBindings.findChildViewById<View>(view, 2131362988)
                            if (spacer != null) {
                                id = 2131363685
                                val pager = ViewBindings.findChildViewById<View>(view, 2131363685) as ViewPager2?
                                if (pager != null) {
                                    // All five required views were found; the last binding
                                    // argument is left null.
                                    return HostBinding(
                                        view as ConstraintLayout, pager, glassView, firstImage, secondImage, null
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
