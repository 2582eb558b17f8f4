/*
 * Looks up a fragment's NavController and turns the IllegalStateException that
 * NavHostFragment.findNavController throws, when no controller is found, into null.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's nav controller, or null when it is not hosted in a navigation graph. */
fun findNavControllerOrNull(fragment: Fragment): NavController? =
    try {
        NavHostFragment.findNavController(fragment)
    } catch (e: IllegalStateException) {
        null
    }
