/*
 * Routes clicks from many screens through one View.OnClickListener. The integer action picks a
 * branch in onClick, which casts target and payload to the types that branch expects and then
 * dismisses dialogs, navigates, logs analytics events or opens system settings screens. The
 * listener keeps nothing beyond its three constructor values, so each instance is bound to one
 * action when it is created. If the runtime types of target or payload do not match the action,
 * the click throws ClassCastException. Any action value outside 0 to 14 falls into the last
 * branch, which expects an AlertDialog and a () -> Unit.
 */
package app.gallery

import com.google.android.material.bottomsheet.BottomSheetDialog
import analytics.Analytics
import app.ui.handlers.CastFragment
import bindings.TelevisionBinding
import lambdas.DispatchingLambda
import androidx.navigation.Navigation
import config.AdConfigValues
import model.FolderEntry
import android.app.Dialog
import cast.ui.HomeCastFragment
import cast.ui.spotlightStep
import androidx.viewbinding.ViewBinding
import app.browser.settings.BrowserSecurityFragment
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import app.ui.util.AdState
import app.ui.util.mediaPermissions
import app.ui.util.glideRequestManager
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.brushAndCamera.BrushCanvasService
import screen.mirrorCast.screencast.brushAndCamera.FloatingService
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.OptionFragment
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.TelevisionFragment
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import java.io.File

// Shared click listener: [action] selects the handler, [target] and [payload] are the values it works on.
class ActionClickListener(val action: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * Every branch casts with a plain as, so the caller must build the listener with exactly the
     * target and payload types that its action expects.
     */
    override fun onClick(view: View) {
        when(action){
            // The file is stored as the adapter's currentFile before scope runs, so scope already
            // sees the new selection.
            0 -> with(target as FileListAdapter2) { currentFile = payload as File; scope(payload) }
            1 -> with(target as FolderAdapter) {
                 val e = payload as FolderEntry;
                 FolderViewHolder.viewType;
                 // The folder's name and its file list go to the adapter's folder click handler.
                 onFolderClick(e.name,e.files)
            }
            // The menu is opened for the File carried as payload.
            2 -> with(target as FileListAdapter) { val f = payload as File;FileViewHolder.TYPE_FILE;onMenuClick(f) }
            // The overlay view is removed before the colour panel is added with the given layout
            // params, so only one of the two is attached at a time; if windowManager is null, both
            // calls are skipped.
            3 -> with(target as BrushCanvasService) { val p = payload as WindowManager.LayoutParams; BrushCanvasService.DEFAULT_VALUE;windowManager?.removeView(overlayView);windowManager?.addView(colorPanelView, p) }
            4 -> {
                // Both casts are nullable, so a null layout or image only skips that view's
                // visibility change.
                val g = target as LinearLayout?
                 val h = payload as ImageView?
                 FloatingService.retryPolicy
                 g?.visibility = View.GONE
                 h?.visibility = View.VISIBLE
            }

            // The help sheet is dismissed before navigating to the photo manager; if the
            // fragment's glideRequestManager is null, navigation is skipped.
            5-> with(target as BottomSheetDialog) {
                val cst = payload as CastFragment
                CastFragment.rewardTimer
                Analytics.logEvent("help_sheet_media_clk")
                dismiss()
                cst.glideRequestManager?.navigate(R.id.photo_mng_fragment, null, null)
            }
            6-> with(target as FragmentActivity) {
                val frg = payload as StartFragment
                StartFragment.initialValue
                // With WebView present, the activity is recreated so the screen can start again;
                // otherwise the WebView store listing is opened.
                if (AdConfigValues.isWebViewInstalled(this)) {
                    frg.activity?.recreate()
                } else {
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"))
                    // The catch keeps the click from crashing when no installed app can handle the
                    // store intent.
                    try {
                        frg.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        getString(R.string.sdk_error)
                    }
                }
            }
            7 -> with(target as Dialog) {
                val fmt = payload as ImageCastFragment
                ImageCastFragment.defaultIndex
                Analytics.logEvent("img_cst_btry_opt_dilg_alow")
                // The dialog closes first. The exemption is requested only while the app is not
                // yet ignoring battery optimizations, and requireContext throws if the fragment is
                // detached.
                dismiss()
                val permMgr = fmt.requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager

                if (!permMgr.isIgnoringBatteryOptimizations(fmt.context?.packageName)) {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.data =
                        "package:${fmt.context?.packageName}".toUri()
                    // The settings result is delivered through the fragment's permissionLauncher.
                    fmt.permissionLauncher.launch(intent)
                }
            }
            8 -> with(target as AlertDialog?) {
                val cmp = payload as MainFragment
                MainFragment.callback
                // Action is taken only for a non-null dialog that is still showing, and app
                // details settings open only when the host activity is a MainActivity.
                this?.let { diag ->
                    if (diag.isShowing) {
                        diag.dismiss()
                        val parent = cmp.activity
                        if (parent != null){
                            if (parent is MainActivity){
                                cmp.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", parent.packageName, null)
                                    ))

                            }
                        }
                    }
                }
            }
            9 -> with(target as Dialog) {
                val frg = payload as MainVideosFragment
                MainVideosFragment.INITIAL_COUNT
                dismiss()
                // After dismissing, the exemption request is launched without checking the current
                // battery optimization state, and its result returns through discoveryLauncher.
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = "package:${frg.context?.packageName}".toUri()
                frg.discoveryLauncher.launch(intent)
            }
            10 -> with(target as OptionFragment) {
                val bind = payload as ViewBinding
                OptionFragment.DEFAULT_POSITION
                // Both onboarding flags are cleared before navigating; a null preferences skips
                // the clearing but still navigates.
                preferences?.clearFlag("step2")
                preferences?.clearFlag("is_first_in")
                // The binding root must be a LinearLayoutCompat for this cast, and the nav
                // controller is looked up from that view.
                val draw = bind.root as LinearLayoutCompat
                Navigation.findNavController(draw).navigate(R.id.cast_spot_fragment, null, null)
            }
            11 -> with(target as TelevisionFragment) {
                val bnd = payload as TelevisionBinding
                TelevisionFragment.defaultValue
                Analytics.logEvent("step3_tv_connect")
                val btn = bnd.actionButton as MaterialButton

                val lch = resultLauncher

                // When connected, the click only resets the button label and the flag. When not
                // connected, it tries three settings screens in turn, and each failure falls
                // through to the next.
                if (isConnected) {
                    btn.setText(R.string.btn_enable_miracast)
                    isConnected = false
                } else {
                    // Only ActivityNotFoundException reaches the second attempt, while the later
                    // catches take any Exception. The toast appears only after all three launches
                    // fail.
                    try {
                        lch.launch(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
                    } catch (exc: ActivityNotFoundException) {
                        try {
                            val sam = Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                            lch.launch(sam)
                        } catch (ex2: Exception) {
                            try {
                                lch.launch(Intent(Settings.ACTION_CAST_SETTINGS))
                            } catch (ex3: Exception) {
                                Toast.makeText(requireContext(), getString(R.string.cast_setup), Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
            12-> with(target as BrowserSecurityFragment) {
                val sw = payload as SwitchCompat
                // The warning dialog receives a DispatchingLambda with action 24, bound to this
                // fragment and the switch.
                BrowserSecurityFragment.showWarningDialog(
                    DispatchingLambda(24, this, sw),
                    this
                )
            }
            13-> with(target as Ref.IntRef) {
                val ds = payload as HomeCastFragment
                HomeCastFragment.DEFAULT_STATE
                // The IntRef element is the spotlight index and is built into the event name; for
                // example, element 2 logs "cast_spot_clk_2".
                Analytics.logEvent("cast_spot_clk_" + element)
                // The step runs in the fragment's lifecycleScope and receives the clicked view.
                ds.lifecycleScope.launch { spotlightStep(element, ds, view) }
            }
            14-> with(target as AlertDialog?) {
                val fg = payload as Fragment
                mediaPermissions
                // This has the same flow as action 8 but accepts any Fragment as payload.
                this?.let { dg ->
                    if (dg.isShowing) {
                        dg.dismiss()
                        val ctx = fg.activity
                        if (ctx != null){
                            if (ctx is MainActivity){
                                fg.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", ctx.packageName, null)
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> with(target as AlertDialog) {
                val inv = payload as () -> Unit
                mediaPermissions
                Analytics.logEvent("dialog_cast_disconnect_btn")
                // The dialog is dismissed and the caller's callback runs before the AdState cache
                // is cleared and its interstitial and native ad references are dropped.
                dismiss()
                inv.invoke()
                AdState.getCache().clear()
                AdState.interstitial = null
                AdState.nativeAd = null
            }

        }
    }
}
