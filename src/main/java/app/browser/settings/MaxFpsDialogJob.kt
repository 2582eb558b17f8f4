/*
 * Shows a bottom-sheet dialog for entering the maximum frame rate of the MJPEG stream. invoke
 * shows the dialog first, then suspends to read the stored rate. It fills the title, message, hint
 * and input, and wires up the range check and the confirm and cancel buttons. launchIn runs invoke
 * in the owner's lifecycle scope, so a pending read is cancelled when that owner is destroyed.
 */
package app.browser.settings
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import screen.mirrorCast.screencast.R
import bindings.InputDialogBinding
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.flow.first

class MaxFpsDialogJob(private val fragment: ImageSettingsFragment) {

    suspend operator fun invoke() {
        BottomSheetDialog(fragment.requireContext(), R.style.mjpeg_BottomSheetDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val b = InputDialogBinding.inflate(fragment.layoutInflater)
            setContentView(b.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()

            val maxFps = fragment.getMjpegModule().mjpegSettings?.maxFPSFlow?.first()

            b.titleView.setText(fragment.getString(R.string.frame_rate_value))
            b.messageView.setText(fragment.getString(R.string.enter_maximum_frames_per_second))
            b.hintView.setText(fragment.getString(R.string.frame_rate_label))
            val text = maxFps.toString()
            // The watcher is added after this call, so the initial value does not update the
            // confirm button.
            b.valueInput.setText(text)
            // Confirm is enabled only for a frame rate from 1 to 60.
            b.valueInput.doAfterTextChanged { t -> b.confirmButton.isEnabled = t?.toString()?.toIntOrNull()?.let { it in 1..60 } ?: false }
            // Two characters allow values up to 99. A value such as 75 can be typed but leaves
            // confirm disabled, as do 0 and an empty field.
            b.valueInput.filters = arrayOf(InputFilter.LengthFilter(2))
            // This stops the keyboard from switching to the full-screen extract editor, for
            // example in landscape.
            b.valueInput.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI

            // The listener receives the stored rate read above, together with the dialog, the
            // binding and the fragment.
            b.confirmButton.setOnClickListener(app.browser.settings.NumberInputClickListener(this, b, maxFps, fragment, 0))
            b.cancelButton.setOnClickListener { dismiss() }
        }
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
