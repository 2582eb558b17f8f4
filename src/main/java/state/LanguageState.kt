package state

import androidx.lifecycle.MutableLiveData

/** Language screen state shared across screens. */
object LanguageState {
    // True once the language screen's bottom ad must go away (e.g. the user turned premium).
    val languageChanged = MutableLiveData<Boolean>()
}
