/*
 * Shows a bottom-sheet form for editing the four image crop margins of the MJPEG settings. invoke
 * builds and shows the dialog first. It then suspends to read each stored margin and fill the four
 * inputs. After that it attaches one shared validation watcher and the confirm and cancel
 * listeners. launchIn runs invoke in the owner's lifecycle scope, so a pending read is cancelled
 * when that owner is destroyed.
 */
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

class CropDialogJob(private val fragment: ImageSettingsFragment) {

    suspend operator fun invoke() {
        BottomSheetDialog(fragment.requireContext(), R.style.mjpeg_BottomSheetDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val b = EditFormBinding.inflate(fragment.layoutInflater)
            setContentView(b.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
            // The fragment's consent switch is unchecked as soon as the dialog is visible, before
            // any margin has been read.
            fragment.binding.consentSwitch.isChecked = false

            // Crop values are read one after another from the settings
            val top = fragment.getMjpegModule().mjpegSettings?.imageCropTopFlow?.first()
            val bottom = fragment.getMjpegModule().mjpegSettings?.imageCropBottomFlow?.first()
            val left = fragment.getMjpegModule().mjpegSettings?.imageCropLeftFlow?.first()
            val right = fragment.getMjpegModule().mjpegSettings?.imageCropRightFlow?.first()

            // The fields are filled before the watchers below are attached, so these initial
            // values do not run the validation and do not change the confirm state.
            b.hostInput.setText(top.toString())
            b.nameInput.setText(bottom.toString())
            b.portInput.setText(left.toString())
            b.passwordInput.setText(right.toString())
            // Confirm is enabled only while all four margins are numbers of zero or more.
            val validation = lambdas.DispatchingLambda(23, fragment, b)
            val watcher = { text: android.text.Editable? -> validation.invoke(text); Unit }
            b.hostInput.doAfterTextChanged(watcher)
            b.nameInput.doAfterTextChanged(watcher)
            b.portInput.doAfterTextChanged(watcher)
            b.passwordInput.doAfterTextChanged(watcher)

            // The confirm listener receives the dialog, the binding and the four stored margins
            // read above, along with whatever the user has typed.
            b.statusView.setOnClickListener(app.browser.settings.DialogConfirmClickListener(this, fragment, b, top, bottom, left, right))
            // The title label acts as the cancel control and only closes the dialog without
            // saving.
            b.titleLabel.setOnClickListener { dismiss() }
        }
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
