package app.browser.settings

import android.support.v4.media.d_2
import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Applies the VR mode picked in the radio group, then syncs the fragment's switch.
 */
class VrModeSwitch(private val binding: d_2, private val fragment: ImageSettingsFragment) {
    suspend fun apply() {
        val checkedId = (binding.g as RadioGroup).getCheckedRadioButtonId()
        // Only the two known buttons change the mode; any other checked id leaves it as it was.
        if (checkedId == (binding.e as MaterialRadioButton).getId()) {
            fragment.getMjpegModule().mjpegSettings?.setVrMode(1)
        } else if (checkedId == (binding.f as MaterialRadioButton).getId()) {
            fragment.getMjpegModule().mjpegSettings?.setVrMode(2)
        }
        // Any exception from the sync, including a failed cast, is swallowed so the mode change
        // still stands.
        try {
            fragment.getBinding().darkModeSwitch.setChecked(ImageSettingsFragment.findVrModeIndex(fragment) as Boolean)
        } catch (error: Exception) {
        }
    }
}
