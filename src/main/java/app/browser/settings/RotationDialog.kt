/*
 * Shows a bottom sheet with four radio options for image rotation. It reads the current rotation
 * once from rotationFlow and finds the pair in fragment.rotations whose second value matches it.
 * It then checks the option whose position equals that pair's first value. Option labels come from
 * the second values of the first four pairs, so checks and labels line up only when each pair's
 * first value equals its position in the list. Clicks on the description view go to
 * MultiClickListener, and the header closes the sheet.
 */
package app.browser.settings
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner

import android.graphics.drawable.ColorDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import bindings.RadioOptionsBinding
import kotlinx.coroutines.flow.first
import app.gallery.MultiClickListener

class RotationDialog(private val fragment: ImageSettingsFragment) {
    suspend fun show() {
        val context = fragment.requireContext()
        val dialog = BottomSheetDialog(context, 2132083090)
        dialog.requestWindowFeature(1)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        val inflater = fragment.layoutInflater
        val binding = RadioOptionsBinding.inflate(inflater, null, false)
        val b = binding
        dialog.setContentView(b.root)
        val window1 = dialog.window
        if (window1 != null) {
            window1.setLayout(-1, -2)
        }
        dialog.show()
        val rotations = fragment.getMjpegModule().mjpegSettings?.rotationFlow?.first() as Int?
        
        // Maps the current rotation in degrees to its option index; throws if no option matches
        val selectedIndex = run {
            val items = fragment.rotations
            var idx: Int? = null
            // When fragment.rotations is null, idx stays null and no option gets checked.
            items?.let { rotList ->
                idx = rotList.first { it.second == rotations }.first
            }
            idx
        }
        
        // Index 0 checks the first option and 1 to 3 check the next ones; null or any other index
        // leaves every option unchecked.
        if (selectedIndex == null || selectedIndex != 0) {
            if (selectedIndex != null && selectedIndex == 1) {
                b.secondOption.setChecked(true)
            } else if (selectedIndex != null && selectedIndex == 2) {
                b.thirdOption.setChecked(true)
            } else if (selectedIndex != null && selectedIndex == 3) {
                b.fourthOption.setChecked(true)
            }
        } else {
            b.firstOption.setChecked(true)
        }
        
        // Requires at least four pairs; the !! throws if fragment.rotations is null.
        b.firstOption.setText(fragment.rotations!![0].second.toString() + "°")
        b.secondOption.setText((fragment.rotations!![1].second.toString()).toString() + "°")
        b.thirdOption.setText((fragment.rotations!![2].second.toString()).toString() + "°")
        b.fourthOption.setText((fragment.rotations!![3].second.toString()).toString() + "°")
        
        // The listener gets the dialog, its binding, the fragment and the value 7.
        b.descriptionView.setOnClickListener(MultiClickListener(dialog, b, fragment, 7))
        b.headerLabel.setOnClickListener { dialog.dismiss() }
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { show() }
}
