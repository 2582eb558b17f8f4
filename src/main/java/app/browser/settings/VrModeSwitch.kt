/*
 * Saves the VR mode chosen in the dialog's radio group, then updates the fragment's dark mode
 * switch from findVrModeIndex.
 */
package app.browser.settings

import bindings.VrModeDialogBinding
import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton

class VrModeSwitch(private val binding: VrModeDialogBinding, private val fragment: ImageSettingsFragment) {
    suspend fun apply() {
        val checkedId = (binding.options as RadioGroup).getCheckedRadioButtonId()
        // optionOne maps to mode 1 and optionTwo to mode 2; any other checked id, including none,
        // writes nothing.
        if (checkedId == (binding.optionOne as MaterialRadioButton).getId()) {
            fragment.getMjpegModule().mjpegSettings?.setVrMode(1)
        } else if (checkedId == (binding.optionTwo as MaterialRadioButton).getId()) {
            fragment.getMjpegModule().mjpegSettings?.setVrMode(2)
        }
        try {
            // Any exception from the lookup or the Boolean cast is swallowed after the mode is
            // already saved.
            fragment.binding.darkModeSwitch.setChecked((fragment.findVrModeIndex() as Any) as Boolean)
        } catch (error: Exception) {
        }
    }
}
