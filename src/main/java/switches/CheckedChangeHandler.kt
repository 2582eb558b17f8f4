package switches

import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import analytics.Analytics
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment

/**
 * The settings screen's theme switch: stores the choice under "theme" and applies dark or light
 * mode. kind tells which switch it serves.
 */
class CheckedChangeHandler(val fragment: AppSettingsFragment, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        Analytics.logEvent("setting_theme_switch_$isChecked")
        fragment.preferences?.putBoolean("theme", isChecked)
        AppCompatDelegate.setDefaultNightMode(
            if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
