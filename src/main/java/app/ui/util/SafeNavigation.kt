package app.ui.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's NavController, or null when it is not (or no longer) in a navigation host. */
fun Fragment.findSafeNavController(): NavController? =
    try {
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }
