package events

import androidx.lifecycle.MutableLiveData

/** App-wide one-shot events. */
object AppEvents {
    // Set when the user asks to search for a TV; the cast home then checks location and opens the
    // device search.
    val locationDialog = MutableLiveData<Boolean>()
}
