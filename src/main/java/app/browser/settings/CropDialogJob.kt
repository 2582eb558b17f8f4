package app.browser.settings
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import screen.mirrorCast.screencast.R
import bindings.EditFormBinding
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.flow.first

/**
 * Shows a bottom-sheet dialog for editing the four crop margins of the image.
 */
class CropDialogJob(private val fragment: ImageSettingsFragment) {

    suspend operator fun invoke() {
        BottomSheetDialog(fragment.requireContext(), R.style.mjpeg_BottomSheetDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val b = EditFormBinding.inflate(fragment.layoutInflater)
            setContentView(b.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
            // The consent switch is cleared as soon as the dialog appears, whether or not the crop
            // is later confirmed.
            fragment.binding.consentSwitch.isChecked = false

            // Crop values are read one after another from the settings
            val top = fragment.getMjpegModule().mjpegSettings?.imageCropTopFlow?.first()
            val bottom = fragment.getMjpegModule().mjpegSettings?.imageCropBottomFlow?.first()
            val left = fragment.getMjpegModule().mjpegSettings?.imageCropLeftFlow?.first()
            val right = fragment.getMjpegModule().mjpegSettings?.imageCropRightFlow?.first()

            // A missing settings object gives null, which toString turns into the text "null" in
            // the field.
            b.topInput.setText(top.toString())
            b.bottomInput.setText(bottom.toString())
            b.leftInput.setText(left.toString())
            b.rightInput.setText(right.toString())
            // Confirm is enabled only while all four margins are numbers.
            val watcher = { _: android.text.Editable? -> b.leftLabel.isEnabled = listOf(b.topInput, b.bottomInput, b.leftInput, b.rightInput).all { it.text.toString().toIntOrNull() != null } }
            b.topInput.doAfterTextChanged(watcher)
            b.bottomInput.doAfterTextChanged(watcher)
            b.leftInput.doAfterTextChanged(watcher)
            b.rightInput.doAfterTextChanged(watcher)

            // The confirm listener gets the values as first loaded, not the edited text.
            b.leftLabel.setOnClickListener(app.browser.settings.DialogConfirmClickListener(this, fragment, b, top, bottom, left, right))
            b.rightLabel.setOnClickListener { dismiss() }
        }
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
