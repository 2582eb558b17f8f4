/*
 * Bottom-sheet dialog for editing JPEG quality. It reads the current value from the MJPEG settings
 * flow and fills a three-digit field with it. The confirm button stays enabled only for valid
 * numbers, and the confirm click is handed to a listener. The function suspends while reading the
 * flow, so it must run in a coroutine.
 */
package app.browser.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import screen.mirrorCast.screencast.R
import bindings.InputDialogBinding
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun ImageSettingsFragment.showJpegQualityDialog() {
    val dialog = BottomSheetDialog(requireContext(), R.style.mjpeg_BottomSheetDialog)

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val inputDialogBinding = InputDialogBinding.inflate(layoutInflater)

    dialog.setContentView(inputDialogBinding.root)

    // The layout is set after the content so the sheet spans the full width and wraps its height.
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    dialog.show()

    // first() suspends until the flow emits, so the sheet is already visible when the field gets
    // its value.
    val inputValueNewCast = getMjpegModule().mjpegSettings?.jpegQualityFlow?.first()

    inputDialogBinding.titleTextView.text =
        getString(R.string.navigation_image_dialog_jpeg_quality_title)

    inputDialogBinding.messageTextView.text =
        getString(R.string.navigation_image_dialog_jpeg_quality_editext)

    inputDialogBinding.noteTextView.text = getString(2132018239)

    val editText = inputDialogBinding.inputEditText

    editText.setText(inputValueNewCast.toString())

    // Confirm is enabled only for a quality from 10 to 100.
    editText.doAfterTextChanged { text ->
        inputDialogBinding.okTextView.isEnabled = text?.toString()?.toIntOrNull()?.let { it in 10..100 } ?: false
    }

    // Three characters allow up to 999, so the range check above limits the value to 10 through
    // 100. For example, "5" and "101" disable confirm, and "100" enables it.
    editText.filters = arrayOf(InputFilter.LengthFilter(3))

    editText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI

    inputDialogBinding.okTextView.setOnClickListener(
        NumberInputClickListener(
            dialog,
            inputDialogBinding,
            inputValueNewCast,
            this@showJpegQualityDialog,
            1
        )
    )

    // Cancel only closes the sheet and writes nothing back.
    inputDialogBinding.cancelTextView.setOnClickListener { dialog.dismiss() }
}

/**
 * Opens the dialog from the owner's lifecycle scope, for the Java click listeners.
 */
fun ImageSettingsFragment.launchJpegQualityDialog(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { showJpegQualityDialog() }
