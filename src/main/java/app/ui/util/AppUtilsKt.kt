/*
 * Shared Android helpers, written as top-level functions and extension functions, cover several
 * jobs: toasts, the clipboard, enabling and showing views, size and duration text, Bundle reads,
 * navigation-bar height, QR bitmaps, permission and service checks, network state, opening links
 * and settings, text highlighting, a shake animation, sharing, and two small dialogs. Each helper
 * stands alone and they share no mutable state. The only cached values are the two lazily built
 * permission arrays, which the permission checks index into. Failures are mostly caught on the
 * spot and turned into a toast, a log entry, false, null or nothing.
 */
@file:JvmName("AppUtilsKt")

package app.ui.util

import androidx.navigation.NavController
import bindings.PanelSelectorBinding
import android.Manifest
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.device.Logger2
import app.ui.handlers.CastFragment
import kotlin.jvm.functions.Function0
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import io.nayuki.qrcodegen.QrCode

import info.garbetia.screenstream.common.getLog

import java.io.Serializable
import java.util.Arrays

import kotlin.math.log10
import kotlin.math.pow

import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Tints the drawable object passed in, using the colour resolved against this context's theme.
 */
fun Context.tintDrawable(colorRes: Int, drawable: Drawable) {
    DrawableCompat.setTint(drawable, resources.getColor(colorRes, theme))
}

fun FragmentActivity.copyToClipboard(text: String) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    if (clipboard != null) {
        val clip = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)
    }
    // From API 33 onward the system shows its own notice on copy, so the toast appears only on API
    // 32 and below.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Works depth-first over the whole subtree. Every view gets the same enabled flag and alpha, even
 * a child that was disabled on its own before the call.
 */
fun View.setViewEnabledRecursive(enabled: Boolean) {

    // Set enabled state
    this.isEnabled = enabled

    // Apply alpha visual cue
    this.alpha = if (enabled) 1f else 0.5f

    // Recursively apply to children if this is a container
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).setViewEnabledRecursive(enabled)
        }
    }
}

/**
 * Gives the NavController of the enclosing NavHostFragment only while the fragment is added and
 * not detached, and null otherwise.
 */
val Fragment.glideRequestManager: NavController?
    get() = if (isAdded && !isDetached) androidx.navigation.fragment.NavHostFragment.findNavController(this) else null

fun Long.formatFileSize(): String {

    // Zero and negative sizes both short-circuit here. This also keeps log10 away from
    // non-positive input.
    if (this <= 0) return "0 B"

    val units = arrayOf(
        "B",
        "KB",
        "MB",
        "GB",
        "TB"
    )
    // Index of the unit, taken from the base-1024 logarithm. For example, 1536 gives
    // log10(1536)/log10(1024) ≈ 1.06, so the index is 1, and 1536/1024 prints as "1.50 KB".
    val digitGroups =
        (log10(toDouble()) / log10(1024.0)).toInt()

    return String.format(
        "%.2f %s",
        toDouble() / 1024.0.pow(digitGroups.toDouble()),
        units[digitGroups]
    )
}

/**
 * Splits milliseconds into whole hours, minutes and seconds, with fractions truncated. For
 * example, 3725000 gives "01h : 02m : 05s", while 125000 has zero hours and gives "02m : 05s".
 */
fun Long.formatDurationHms(): String {

    val hours = (this / (1000 * 60 * 60)).toInt()
    val minutes = ((this / (1000 * 60)) % 60).toInt()
    val seconds = ((this / 1000) % 60).toInt()

    return if (hours != 0)
        String.format("%02dh : %02dm : %02ds", hours, minutes, seconds)
    else
        String.format("%02dm : %02ds", minutes, seconds)
}

/**
 * Same split as formatDurationHms, but seconds are dropped once there is at least one hour. For
 * example, 3725000 gives "01h : 02m".
 */
fun Long.formatDurationHm(): String {

    val hours = (this / (1000 * 60 * 60)).toInt()
    val minutes = ((this / (1000 * 60)) % 60).toInt()
    val seconds = ((this / 1000) % 60).toInt()

    return if (hours != 0)
        String.format("%02dh : %02dm", hours, minutes)
    else
        String.format("%02dm : %02ds", minutes, seconds)
}

fun <T : Serializable> Bundle.getSerializableCompat(
    key: String,
    clazz: Class<T>
): T {

    // On API 33+ the typed getter is used and !! throws if the key is missing. Older versions use
    // an unchecked cast, which yields null for a missing key.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializable(key, clazz)!!
    else
        getSerializable(key) as T
}

fun Fragment.getNavigationBarHeight(): Int {

    val resources = requireContext().resources

    val orientation =
        resources.configuration.orientation

    // Looks up the platform's own dimen for the current orientation. A result of 0 means the
    // resource does not exist, and then the height reported is 0.
    val resourceId = resources.getIdentifier(

        if (orientation == Configuration.ORIENTATION_PORTRAIT)
            "navigation_bar_height"
        else
            "navigation_bar_height_landscape",

        "dimen",
        "android"
    )

    return if (resourceId > 0)
        resources.getDimensionPixelSize(resourceId)
    else
        0
}

/**
 * Renders the string as a QR code, width by width pixels, with each module drawn as a square
 * block. Returns null when encoding or drawing throws.
 */
fun String.getQRBitmap(width: Int): Bitmap? {

    val q: QrCode
    try {
        q = QrCode.encodeText(this, QrCode.Ecc.MEDIUM)
    } catch (e: Exception) {
        Logger2.error(this.getLog("String.getQRBitmap", e.toString()))
        return null
    }
    try {
        val qrWidth = q.size
        val imageWidth = width

        // Every pixel starts white, and only dark modules are painted black below.
        val bigPixels = imageWidth * imageWidth
        val pixels = IntArray(bigPixels)
        Arrays.fill(pixels, 0, bigPixels, Color.WHITE)

        // Integer division, so the block size is rounded down. For example, a 25-module code at
        // width 310 gives 12-pixel blocks, and the last 10 rows and columns map past the code and
        // stay white. A width smaller than the module count gives 0 here, and the division below
        // throws and is caught.
        val moduleSize = imageWidth / qrWidth

        for (y in 0 until imageWidth) {
            for (x in 0 until imageWidth) {
                val x0 = x / moduleSize
                val y0 = y / moduleSize
                if (x0 in 0 until qrWidth && y0 in 0 until qrWidth && q.getModule(x0, y0)) {
                    pixels[y * imageWidth + x] = Color.BLACK
                }
            }
        }

        // The bitmap is 16 pixels larger, and the pixel array is copied to offset (16,16). The top
        // and left 16-pixel strips are therefore never written by setPixels.
        val imageWidth2 = imageWidth + 16
        val qrbm = Bitmap.createBitmap(imageWidth2, imageWidth2, Bitmap.Config.ARGB_8888)
        qrbm.setPixels(pixels, 0, imageWidth, 16, 16, imageWidth, imageWidth)

        return qrbm

    } catch (e: Exception) {
        Logger2.error(this.getLog("String.getQRBitmap", e.toString()))
    }

    return null
}

// PERMISSIONS ------------------------------------------------

fun Fragment.hasNotificationPermission(): Boolean {

    return ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.POST_NOTIFICATIONS
    ) ==
        PackageManager.PERMISSION_GRANTED
}

/**
 * True only when there is an active network whose capabilities include Wi-Fi, cellular or Ethernet
 * transport. Any exception is reported as false.
 */
fun isNetworkAvailable(): Boolean {
        return try {
            val manager =
                (App.instance ?: App())
                    .getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager

            val network: Network =
                manager.activeNetwork
                    ?: return false

            val caps =
                manager.getNetworkCapabilities(network)
                    ?: return false

            when {

                caps.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) ||
                    caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) ||
                    caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ) -> true

                else -> false
            }

        } catch (e: Exception) {
            false
        }
    }

fun View.hideView() {
    visibility = View.GONE
}

/**
 * Built once on first access and then reused. The contents depend on whether the device runs API
 * 33+.
 */
val storagePermissions: Array<String> by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    else
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
}

val mediaPermissions: Array<String> by lazy {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        arrayOf(
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    else
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
}

/**
 * On API 33+ only the image-read permission is checked. Earlier versions need both read and write
 * external storage.
 */
fun Fragment.hasStoragePermission(): Boolean {

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

        ContextCompat.checkSelfPermission(
            requireContext(),
            storagePermissions[0]
        ) ==
            PackageManager.PERMISSION_GRANTED

    } else {

        ContextCompat.checkSelfPermission(
            requireContext(),
            storagePermissions[0]
        ) ==
            PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_GRANTED
    }
}

/**
 * On API 33+ both audio and video read permissions must be granted. Earlier versions need both
 * read and write external storage.
 */
fun Fragment.hasMediaPermission(): Boolean {

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

        ContextCompat.checkSelfPermission(
            requireContext(),
            mediaPermissions[0]
        ) ==
            PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    mediaPermissions[1]
                ) ==
                PackageManager.PERMISSION_GRANTED

    } else {

        ContextCompat.checkSelfPermission(
            requireContext(),
            mediaPermissions[0]
        ) ==
            PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Matches by fully qualified class name against the services that ActivityManager reports. Returns
 * on the first match.
 */
fun Context.isServiceRunning(
    serviceClass: Class<*>
): Boolean {

    val manager =
        getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager

    val runningServices =
        manager.getRunningServices(Int.MAX_VALUE)

    for (service in runningServices) {

        if (serviceClass.name ==
            service.service.className
        ) {
            return true
        }
    }

    return false
}

/**
 * Same check as the Context version, but any exception gives false. That includes the failed cast
 * when the fragment has no activity.
 */
fun Fragment.isServiceRunning(
    serviceClass: Class<*>
): Boolean {

    return try {

        val manager =
            activity?.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager

        val runningServices =
            manager.getRunningServices(Int.MAX_VALUE)

        for (service in runningServices) {

            if (serviceClass.name ==
                service.service.className
            ) {
                return true
            }
        }

        false

    } catch (e: Exception) {
        false
    }
}

fun Context.openUrl(url: String) {

    val uri = Uri.parse(url)

    val intent = Intent(
        Intent.ACTION_VIEW,
        uri
    )

    // When no app can handle the URI, the user sees a long toast and nothing is thrown.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {

        Toast.makeText(
            this,
            getString(R.string.failed_open_url),
            Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * Makes the first occurrence of the highlight string bold and coloured, and optionally underlined,
 * inside the full string. If the highlight is not found, or colorId is null, setSpan or !! throws.
 * The exception is swallowed before setText, so the view keeps its previous text.
 */
fun TextView.highlightText(
    textId: Int,
    textHighlightId: Int,
    colorId: Int?,
    underline: Boolean
) {
    try {

        val text =
            context.getString(textId)

        val spanText =
            SpannableString(text)

        val highlight =
            context.getString(textHighlightId)

        val startIndex =
            text.indexOf(highlight)

        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex +
                context.getString(textHighlightId).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, colorId!!)
            ),
            startIndex,
            startIndex +
                context.getString(textHighlightId).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (underline) {

            spanText.setSpan(
                UnderlineSpan(),
                startIndex,
                startIndex +
                    context.getString(textHighlightId).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        setText(
            spanText,
            TextView.BufferType.SPANNABLE
        )

    } catch (_: Exception) {}
}

fun FragmentActivity.openInBrowser(
    fullAddress: String
) {
    // NEW_TASK lets this start an activity outside the current task. A missing browser and a
    // SecurityException each get a short toast and a warning log.
    try {

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(fullAddress)
        )
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )

        startActivity(intent)

    } catch (e: ActivityNotFoundException) {

        Toast.makeText(
            this,
            "No web browser found.",
            Toast.LENGTH_SHORT
        ).show()

        Logger2.warn(
            this.getLog(
                "openInBrowser",
                e.toString()
            )
        )

    } catch (e: SecurityException) {

        Toast.makeText(
            this,
            "External application error",
            Toast.LENGTH_SHORT
        ).show()

        Logger2.warn(
            this.getLog(
                "openInBrowser",
                e.toString()
            )
        )
    }
}

fun FragmentActivity.openInternetSettings() {
    try {

        // API 29+ opens the system connectivity panel, and older versions open Wi-Fi settings. Any
        // failure is ignored.
        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.Q
        ) {

            startActivity(
                Intent(
                    Settings.Panel
                        .ACTION_INTERNET_CONNECTIVITY
                )
            )

        } else {

            startActivity(
                Intent(
                    Settings.ACTION_WIFI_SETTINGS
                )
            )
        }

    } catch (e: Exception) {}
}

fun TextView.shakeView() {

    val initialX = translationX

    // Moves translationX between -10 and +10 pixels. Each leg takes 100 ms, and repeatCount 3 with
    // REVERSE gives four legs, so the shake lasts about 400 ms.
    val shake =
        ObjectAnimator.ofFloat(
            this,
            "translationX",
            -10f,
            10f
        )

    shake.duration =
        (1000 / 10).toLong()

    shake.repeatCount = 3
    shake.repeatMode =
        ObjectAnimator.REVERSE

    shake.start()

    // The listener is given the view and the translation it had before the shake.
    shake.addListener(

        TranslationResetListener(
            this,
            initialX
        )
    )
}

fun FragmentActivity.shareAddress(
    fullAddress: String
) {

    // Plain-text share of the address, always routed through a system chooser.
    val sharingIntent = Intent(
        Intent.ACTION_SEND
    )
    sharingIntent.type =
        "text/plain"
    sharingIntent.putExtra(
        Intent.EXTRA_TEXT,
        fullAddress
    )

    startActivity(
        Intent.createChooser(
            sharingIntent,
            "Share device address"
        )
    )
}

fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * Shows a dialog built from PanelSelectorBinding. Clicking valueView runs the callback and then
 * dismisses the dialog, and clicking labelView only dismisses it. The dialog is returned so the
 * caller can dismiss it too.
 */
fun Context.showConfirmDialog(
    details: String?,
    callback: Function0<*>
): AlertDialog {

    val binding =
        PanelSelectorBinding
            .inflateAlt(
                LayoutInflater.from(
                    this
                )
            )

    val dialog =
        AlertDialog.Builder(
            this,
            R.style.ScanLabDialogStyle
        )
            .setView(
                binding.rootView
            )
            .create()

    dialog.show()

    // Listeners are attached after the dialog is shown, and they close over the dialog so each can
    // dismiss it.
    binding.valueView
        .setOnClickListener {
            callback.invoke()
            dialog.dismiss()
        }

    binding.labelView
        .setOnClickListener {
            dialog.dismiss()
        }

    dialog.show()
    return dialog
}

fun EditText.requestFocusAndShowKeyboard() {

    // The keyboard is requested only if the view actually took focus. SHOW_IMPLICIT marks the
    // request as not made explicitly by the user.
    if (requestFocus()) {

        val imm =
            context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

        imm.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

/**
 * Does nothing unless the fragment is attached to a MainActivity.
 */
fun showMainActivityDialog(
    fragment: CastFragment
) {
    val activity =
        fragment.activity

    if (activity != null &&
        activity is MainActivity
    ) {

        val dialogView =
            LayoutInflater.from(activity)
                .inflate(
                    R.layout.dialog_add_url,
                    null
                )

        val alertDialog =
            AlertDialog.Builder(activity)
                .setView(dialogView)
                .show()

        // Touching outside the dialog does not close it, so only the two buttons dismiss it.
        alertDialog.setCanceledOnTouchOutside(
            false
        )

        val urlEditText =
            dialogView.findViewById<View>(
                R.id.url
            ) as TextView

        val positiveButton =
            dialogView.findViewById<View>(
                R.id.btn1
            ) as TextView

        val negativeButton =
            dialogView.findViewById<View>(
                R.id.btn2
            ) as TextView

        // The positive and negative buttons both just dismiss the dialog.
        positiveButton.setOnClickListener {
            alertDialog.dismiss()
        }

        negativeButton.setOnClickListener {
            try {
                alertDialog.dismiss()
            } catch (e: Exception) {}
        }
    }
}
